/*
 * Sends a chat message and then records the send in the repository. createObservable calls
 * ChatOperations.sendMessage with the text and JSON attributes and turns the result into an
 * Observable. For each emitted Channel it starts a separate repository.messageSent call for the
 * interlocutor before passing the same Channel on. The repository outcome never reaches the
 * caller; the inner observer only logs it.
 */
package com.raltania.domain.usecases;

import android.util.Log;

import com.raltania.domain.businesslogic.ChatOperations;
import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;
import com.twilio.chat.Channel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import org.json.JSONObject;

public class SendMessageUseCase extends UseCase<Channel, SendMessageUseCase.Params> {

    private static final String TAG = "SendMessageUseCase";

    private ChatOperations chatOperations;
    private Repository repository;

    @Inject
    SendMessageUseCase(ChatOperations chatService, Repository repository,
                                               ThreadExecutor threadExecutor,
                                               PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.chatOperations = chatService;
        this.repository = repository;
    }

    @Override
    Observable<Channel> createObservable(final Params params) {
        return chatOperations.sendMessage(params.messageText, params.attributes)
                .toObservable().map(new Function<Channel, Channel>() {
                    @Override
                    public Channel apply(Channel channel) throws Exception {
                        // Subscribed on its own rather than chained, so the Channel is emitted
                        // without waiting for this call and a repository error does not fail the
                        // send stream.
                        repository.messageSent(params.interlocutorId).subscribe(new MessagesSentObserver());
                        return channel;
                    }
                });
    }

    public static class Params {
        private final String messageText;
        private final JSONObject attributes;
        private final String interlocutorId;

        public Params(String messageText, JSONObject attributes, String interlocutorId) {
            this.messageText = messageText;
            this.attributes = attributes;
            this.interlocutorId = interlocutorId;
        }

        /**
         * Same as the constructor; interlocutorId is the id passed to repository.messageSent after
         * sending.
         */
        public static Params forTextMessage(String messageText, JSONObject attributes, String interlocutorId) {
            return new Params(messageText, attributes, interlocutorId);
        }
    }

    /**
     * Each callback logs at verbose level where it has something to log and then calls dispose(),
     * so one value, completion or error ends its use.
     */
    private final class MessagesSentObserver extends DefaultObserver<Boolean> {

        @Override
        public void onNext(Boolean sent) {
            Log.v(TAG, "Messages Sent " + sent);
            dispose();
        }

        @Override
        public void onComplete() {
            super.onComplete();
            dispose();
        }

        @Override
        public void onError(Throwable e) {
            Log.v(TAG, "Messages Sent Exception" + e.getLocalizedMessage());
            dispose();
        }
    }
}
