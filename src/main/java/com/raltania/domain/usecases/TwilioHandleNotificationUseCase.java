/*
 * Handles an incoming chat push notification after making sure the chat is initialized.
 * createObservable runs InitializeChatUseCase with the context from Params. For each Boolean that
 * emits, it passes the payload to ChatOperations.handlePushNotification, contributing no items of
 * its own. The order is therefore initialize first, then handle.
 */
package com.raltania.domain.usecases;

import android.content.Context;

import com.raltania.domain.businesslogic.ChatOperations;
import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.twilio.chat.NotificationPayload;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * TwilioHandleNotificationUseCase initializes the chat and then hands the notification payload
 * to the chat operations.
 */
public class TwilioHandleNotificationUseCase extends UseCase<Void, TwilioHandleNotificationUseCase.Params> {

    private ChatOperations chatOperations;
    private InitializeChatUseCase initializeChatUseCase;

    @Inject
    TwilioHandleNotificationUseCase(ChatOperations chatOperations,
                                    InitializeChatUseCase initializeChatUseCase,
                                    ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.chatOperations = chatOperations;
        this.initializeChatUseCase = initializeChatUseCase;
    }

    @Override
    Observable<Void> createObservable(final Params params) {
        // The Boolean from initialization is not checked, so the payload is handed over after a
        // false result as well as a true one; an initialization error skips it.
        return initializeChatUseCase.execute(InitializeChatUseCase.Params.forContext(params.context)).flatMap(new Function<Boolean, Observable<Void>>() {
            @Override
            public Observable<Void> apply(Boolean aBoolean) throws Exception {
                chatOperations.handlePushNotification(params.payload);
                // Adds no items, so subscribers of this Void stream see only completion or an
                // error.
                return Observable.empty();
            }
        });
    }

    public static class Params {
        NotificationPayload payload;
        Context context;

        public Params(Context context, NotificationPayload payload) {
            this.payload = payload;
            this.context = context;
        }

        public static Params forNotificationPayload(Context context, NotificationPayload payload) {
            return new Params(context, payload);
        }
    }
}
