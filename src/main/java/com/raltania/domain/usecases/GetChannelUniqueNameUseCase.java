/*
 * Looks up the unique name of a chat channel from its sid by delegating to
 * ChatOperations.getChannelUniqueName and emitting the resulting string.
 */
package com.raltania.domain.usecases;

import android.content.Context;

import com.raltania.domain.businesslogic.ChatOperations;
import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetChannelUniqueNameUseCase extends UseCase<String, GetChannelUniqueNameUseCase.Params> {

    private ChatOperations chatOperations;

    @Inject
    GetChannelUniqueNameUseCase(ChatOperations chatOperations, ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.chatOperations = chatOperations;

    }

    @Override
    Observable<String> createObservable(final Params params) {
        // Unlike ContactUserUseCase, no chat client initialization check is made here; the lookup
        // is delegated directly.
        return chatOperations.getChannelUniqueName(params.sid);
    }

    /**
     * Carries the channel sid that createObservable hands to chatOperations, together with a
     * context.
     */
    public static class Params {

        private final Context context;
        private final String sid;

        public Params(Context context, String sid) {
            this.context = context;
            this.sid = sid;
        }

        public static Params forSid(Context context,String sid) {
            return new Params(context,sid);
        }
    }
}
