/*
 * Opens a chat channel with the owner of a real estate proposal and sends a first message.
 * createObservable runs a fixed chain: ensure the chat client is initialized, fetch an access
 * token, load the current user, load the proposal with that token, then build a channel name and
 * JSON attributes for chatOperations.contactUser. The token is kept in an instance field between
 * steps, so it is state shared by every execution of this object. When initialization is needed,
 * initializeChatClient also starts BecomeTwilioUserUseCase without waiting for it.
 */
package com.raltania.domain.usecases;

import android.content.Context;

import com.raltania.domain.businesslogic.ChatOperations;
import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.model.accesstoken.AccessTokenServer;
import com.raltania.domain.model.realestates.RealEstate;
import com.raltania.domain.model.user.User;
import com.raltania.domain.repository.Repository;
import com.twilio.chat.Channel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactUserUseCase extends UseCase<Channel, ContactUserUseCase.Params> {

    private Repository repository;
    private ChatOperations chatOperations;
    private InitializeChatUseCase initializeChatUseCase;
    private BecomeTwilioUserUseCase becomeTwilioUserUseCase;
    /**
     * Written by the token step of createObservable and read by the proposal lookup two steps
     * later.
     */
    private AccessTokenServer token;

    @Inject
    ContactUserUseCase(ChatOperations chatOperations, Repository repository,
                       ThreadExecutor threadExecutor,
                       PostExecutionThread postExecutionThread, InitializeChatUseCase initializeChatUseCase, BecomeTwilioUserUseCase becomeTwilioUserUseCase) {

        super(threadExecutor, postExecutionThread);

        this.repository = repository;
        this.chatOperations = chatOperations;
        this.initializeChatUseCase = initializeChatUseCase;
        this.becomeTwilioUserUseCase = becomeTwilioUserUseCase;

    }


    @Override
    public Observable<Channel> createObservable(final Params params) {

        // Initialization comes first so the channel is requested only after a chat client exists;
        // the Boolean it emits is not used by the next step.
        return chatOperations.isChatClientInitialized()
                .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Boolean isInitialized) throws Exception {
                        if (!isInitialized) {
                            return initializeChatClient(params.context);
                        } else {
                            return Observable.just(true);
                        }
                    }
                }).flatMap(new Function<Boolean, ObservableSource<AccessTokenServer>>() {
                    @Override
                    public ObservableSource<AccessTokenServer> apply(Boolean aBoolean) throws Exception {
                        return repository.provideAccessToken();
                    }
                }).flatMap(new Function<AccessTokenServer, Observable<User>>() {
                    @Override
                    public Observable<User> apply(AccessTokenServer token) {
                        // Stored here because the next flatMap receives only the User, yet
                        // getRealEstateById needs the token.
                        ContactUserUseCase.this.token = token;
                        return repository.retrieveUserProfile();
                    }
                }).flatMap(new Function<User, Observable<Channel>>() {
                    @Override
                    public Observable<Channel> apply(final User user) {
                        // The nested flatMap keeps user in scope, so both the user and the estate
                        // are available when the channel data is built.
                        return repository.getRealEstateById(params.proposalId, token)
                                .flatMap(new Function<RealEstate, Observable<Channel>>() {
                                    @Override
                                    public Observable<Channel> apply(RealEstate estate) {
                                        // Joins owner id, proposal id and contacting user id with
                                        // colons. For owner 7, proposal 42 and user 9 this gives
                                        // "7:42:9", and the same three ids always yield the same
                                        // name.
                                        String uniqueName = estate.getUserId() + ":" + estate.getId() + ":" + user.getId();
                                        JSONObject attributes = new JSONObject();
                                        JSONObject myRealEstateData = new JSONObject();

                                        try {
                                            String location = estate.getAddress();
                                            // Capitalizes the first letter, lowercases the rest
                                            // and appends a comma and space, so "MAIN street"
                                            // becomes "Main street, ". A null or empty address is
                                            // left unchanged.
                                            if (location != null && location.length() > 0) {
                                                location = location.substring(0, 1).toUpperCase()+ location.substring(1).toLowerCase() + ", ";
                                            }
                                            String city = estate.getCityName();
                                            // The city gets the same treatment and is appended.
                                            // With a null address the result is the city alone, so
                                            // "PARIS" gives "Paris".
                                            if (city != null && city.length() > 0) {
                                                city = city.substring(0, 1).toUpperCase()+ city.substring(1).toLowerCase();
                                                location = (location != null ? location : "") + city;
                                            }

                                            attributes.put("location", location);
                                            attributes.put("image", estate.getImage());
                                            attributes.put("userId", user.getId());
                                            attributes.put("propUserId", estate.getUserId());
                                            attributes.put("userName", user.getFullName());
                                            attributes.put("propUserName", estate.getFullName());
                                            attributes.put("propUserAvatar", estate.getAvatar());
                                            attributes.put("userAvatar", user.getAvatar());
                                            attributes.put("pricePerSqMax", estate.getPricePerSqMeterMax());
                                            attributes.put("priceTotalMax", estate.getPricePerSqMeterMax());
                                            myRealEstateData.put("id", user.getId());
                                            myRealEstateData.put("avatar", user.getAvatar());
                                            myRealEstateData.put("name", user.getFullName());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                        // toObservable adapts contactUser's result to this
                                        // Observable chain, which emits the Channel to the
                                        // subscriber.
                                        return chatOperations.contactUser(estate.getCaption(),
                                                attributes, uniqueName,
                                                estate.getEmail(), params.textMessage,myRealEstateData).toObservable();
                                    }
                                });
                    }
                });
    }


    /**
     * Wraps InitializeChatUseCase in an Observable that starts it only on subscription and
     * forwards its signals. The inner use case is cleared and disposed after each forwarded
     * signal.
     */
    private Observable<Boolean> initializeChatClient(final Context context) {

        return new Observable<Boolean>() {
            @Override
            protected void subscribeActual(final Observer<? super Boolean> observer) {

                initializeChatUseCase.execute(new DefaultObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // The profile update is started here and its outcome is not awaited.
                        becomeTwilioUserUseCase.execute(new DefaultObserver<Boolean>(),true);
                        observer.onNext(aBoolean);
                        initializeChatUseCase.clear();
                        initializeChatUseCase.dispose();
                    }

                    @Override
                    public void onComplete() {
                        observer.onComplete();
                        initializeChatUseCase.clear();
                        initializeChatUseCase.dispose();

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        observer.onError(throwable);
                        initializeChatUseCase.clear();
                        initializeChatUseCase.dispose();

                    }
                }, InitializeChatUseCase.Params.forContext(context));
            }
        };
    }


    /**
     * Inputs for one execution: context is used only when the chat client needs initializing,
     * proposalId selects the estate, and textMessage is the first message.
     */
    public static class Params {

        private final Context context;
        private final String proposalId;
        private final String textMessage;

        public Params(Context context, String proposalId, String textMessage) {
            this.context = context;
            this.proposalId = proposalId;
            this.textMessage = textMessage;
        }

        public static Params forProposal(Context context, String proposalId, String textMessage) {
            return new Params(context, proposalId, textMessage);
        }
    }
}
