package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the IM SDK's message observers: who is told of the messages that arrive
 * (MsgService.receive hands them on, on the main thread).
 */
public class MsgServiceObserve {
    private final List<Observer<List<IMMessage>>> receivers = new CopyOnWriteArrayList<>();

    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        if (register) {
            receivers.add(observer);
        } else {
            receivers.remove(observer);
        }
    }

    void received(List<IMMessage> messages) {
        for (Observer<List<IMMessage>> observer : receivers) {
            observer.onEvent(messages);
        }
    }
}
