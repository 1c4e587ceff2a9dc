/*
 * Wraps the request for the chat channel list as a use case. createObservable takes the observable
 * from ChatOperations.getChannels(), and the superclass receives the thread executor and
 * post-execution thread for whatever scheduling it applies.
 */
package com.raltania.domain.usecases;

import android.content.Context;

import com.raltania.domain.businesslogic.ChatOperations;
import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.twilio.chat.ChannelDescriptor;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetChannelsUseCase extends UseCase<List<ChannelDescriptor>,GetChannelsUseCase.Params> {
    private ChatOperations chatOperations;

    @Inject
    GetChannelsUseCase(ChatOperations chatOperations,
                       ThreadExecutor threadExecutor,
                       PostExecutionThread postExecutionThread){
        super(threadExecutor,postExecutionThread);
        this.chatOperations = chatOperations;
    }

    @Override
    public Observable<List<ChannelDescriptor>>  createObservable(Params input) {
        return chatOperations.getChannels();

    }

    /**
     * Carries the caller's Context. forContext is a shorthand for the constructor.
     */
    public static class Params{
        private final Context context;
        public Params(Context context){
            this.context = context;
        }

        public static Params forContext(Context context){
            return new Params(context);
        }
    }
}
