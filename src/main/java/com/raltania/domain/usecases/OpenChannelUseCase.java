/*
 * Opens a chat channel and emits Message values from it. If the Params carry a chat id, that id
 * goes straight to ChatOperations.openChannel. Otherwise the id is built from three lookups run
 * one after another: access token, then user profile, then the real estate looked up by
 * proposalId. The token is kept in an instance field between the first and third lookups.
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
import com.twilio.chat.Message;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class OpenChannelUseCase extends UseCase<Message, OpenChannelUseCase.Params>{

    /**
     * Written by the first flatMap step and read by the real estate lookup. It only holds a value
     * once a token has been emitted on the null-id path.
     */
    private AccessTokenServer token;
    private Repository repository;
    private ChatOperations chatOperations;

    @Inject
    OpenChannelUseCase(ChatOperations chatOperations, Repository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
        this.chatOperations = chatOperations;
    }


    @Override
    Observable<Message> createObservable(OpenChannelUseCase.Params params){

        // A null id selects the lookup path. Any non-null value, including an empty string, is
        // passed to openChannel unchanged.
        if (params.uniqueChatId == null) {

            return this.repository.provideAccessToken().flatMap(new Function<AccessTokenServer, Observable<User>>() {

                @Override
                public Observable<User> apply(AccessTokenServer accessTokenServer) {
                    // This must run before the next step reads the token field. The nested flatMap
                    // depends on this order to pass the token to getRealEstateById.
                    OpenChannelUseCase.this.token = accessTokenServer;
                    return OpenChannelUseCase.this.repository.getUserProfile(accessTokenServer);
                }
            }).flatMap(new Function<User, Observable<Message>>() {
                @Override
                public Observable<Message> apply(final User user) {
                    return OpenChannelUseCase.this.repository.getRealEstateById(params.proposalId, OpenChannelUseCase.this.token).flatMap(new Function<RealEstate, Observable<Message>>() {
                        @Override
                        public Observable<Message> apply(RealEstate realEstate) {
                            // The id joins three values with colons: estate owner, estate, current
                            // user. For example, owner "u1", estate "e7" and user "u9" give
                            // "u1:e7:u9".
                            String uniqueChatId = realEstate.getUserId() + ":" + realEstate.getId() + ":" + user.getId();
                            return OpenChannelUseCase.this.chatOperations.openChannel(uniqueChatId);
                        }
                    });
                }
            });
        }else{
            // No token or profile is fetched here, so the channel opens with the caller's id
            // alone.
            return this.chatOperations.openChannel(params.uniqueChatId);
        }
    }


    public static class Params {
        private final String uniqueChatId;
        private final String proposalId;
        private final Context context;

        public Params(Context context, String uniqueChatId, String proposalId){
            this.context = context;
            this.uniqueChatId = uniqueChatId;
            this.proposalId = proposalId;
        }

        /**
         * The third argument is stored as proposalId and is read only when uniqueChatId is null.
         */
        public static OpenChannelUseCase.Params forIds(Context context, String uniqueChatId, String estateId)
        {
            return new OpenChannelUseCase.Params(context, uniqueChatId, estateId);
        }

    }
}
