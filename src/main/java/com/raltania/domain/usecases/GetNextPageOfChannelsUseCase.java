/*
 * Wraps the request for the next page of chat channels as a use case. createObservable calls
 * ChatOperations.getNextPageOfChannels() with no arguments, and the superclass receives the thread
 * executor and post-execution thread.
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

public class GetNextPageOfChannelsUseCase extends UseCase<List<ChannelDescriptor>, GetNextPageOfChannelsUseCase.Params> {
    private ChatOperations chatOperations;

    @Inject
    GetNextPageOfChannelsUseCase(ChatOperations chatOperations,
                                 ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread){
        super(threadExecutor,postExecutionThread);
        this.chatOperations = chatOperations;
    }

    @Override
    public Observable<List<ChannelDescriptor>> createObservable(Params input) {
        return chatOperations.getNextPageOfChannels();
    }
    /**
     * Holds only the caller's Context. forContext builds the same object as the constructor.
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
