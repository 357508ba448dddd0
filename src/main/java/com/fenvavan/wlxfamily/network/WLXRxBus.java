package com.fenvavan.wlxfamily.network;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * App-wide event bus. send hands the event to every current subscriber at once, on the caller's
 * thread, before it returns; events sent before a subscription are not replayed.
 */
public class WLXRxBus {

    private static final WLXRxBus INSTANCE = new WLXRxBus();

    private final Subject<Object, Object> mBus = new SerializedSubject<>(PublishSubject.create());

    public static WLXRxBus getInstance() {
        return INSTANCE;
    }

    public void send(Object event) {
        mBus.onNext(event);
    }

    public Observable<Object> toObserverable() {
        return mBus;
    }
}
