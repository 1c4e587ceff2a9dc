/*
 * Wraps loading of chat messages before a given index as a use case. createObservable reads the
 * index from Params and passes it to ChatOperations.getMessagesBefore. The thread executor and
 * post-execution thread go to the superclass.
 */
package com.raltania.domain.usecases;

import android.content.Context;

import com.raltania.domain.businesslogic.ChatOperations;
import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.twilio.chat.Message;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetPreviousMessagesUseCase extends UseCase<Message, GetPreviousMessagesUseCase.Params>  {
    private ChatOperations chatOperations;

    @Inject
    GetPreviousMessagesUseCase(ChatOperations chatOperations,
                               ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread){
        super(threadExecutor,postExecutionThread);
        this.chatOperations = chatOperations;
    }

    @Override
    Observable<Message> createObservable(Params input) {
        return chatOperations.getMessagesBefore(input.index);
    }
    public static class Params{
        private final Context context;
        /**
         * Forwarded as is, with no range check here, so negative or out-of-range values reach
         * chatOperations unchanged.
         */
        private final long index;

        public Params(Context context,long index){
            this.index = index;
            this.context = context;
        }

        /**
         * Takes the Context first and the index second, the same order as the constructor.
         */
        public static Params forMessage(Context context,long index){
            return new Params(context,index);
        }
    }
}
