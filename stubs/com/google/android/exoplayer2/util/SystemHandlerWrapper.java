// Stand-in for ExoPlayer 2's SystemHandlerWrapper (not served on Maven Central): the HandlerWrapper
// that SystemClock.createHandler returns, passing each call on to an android.os.Handler.
package com.google.android.exoplayer2.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Passes each call straight on to the wrapped android.os.Handler. Unlike ExoPlayer, which takes
 * SystemMessage objects from a shared pool and returns them after sending, this stub makes a new
 * SystemMessage on every obtainMessage call and never reuses one.
 */
final class SystemHandlerWrapper implements HandlerWrapper {

    private final Handler handler;

    SystemHandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    @Override
    public Looper getLooper() {
        return handler.getLooper();
    }

    @Override
    public boolean hasMessages(int what) {
        return handler.hasMessages(what);
    }

    @Override
    public Message obtainMessage(int what) {
        return new SystemMessage(handler.obtainMessage(what), this);
    }

    @Override
    public Message obtainMessage(int what, Object obj) {
        return new SystemMessage(handler.obtainMessage(what, obj), this);
    }

    @Override
    public Message obtainMessage(int what, int arg1, int arg2) {
        return new SystemMessage(handler.obtainMessage(what, arg1, arg2), this);
    }

    @Override
    public Message obtainMessage(int what, int arg1, int arg2, Object obj) {
        return new SystemMessage(handler.obtainMessage(what, arg1, arg2, obj), this);
    }

    @Override
    public boolean sendMessageAtFrontOfQueue(Message message) {
        return handler.sendMessageAtFrontOfQueue(((SystemMessage) message).message);
    }

    @Override
    public boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    @Override
    public boolean sendEmptyMessageDelayed(int what, int delayMs) {
        return handler.sendEmptyMessageDelayed(what, delayMs);
    }

    @Override
    public boolean sendEmptyMessageAtTime(int what, long uptimeMs) {
        return handler.sendEmptyMessageAtTime(what, uptimeMs);
    }

    @Override
    public void removeMessages(int what) {
        handler.removeMessages(what);
    }

    @Override
    public void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
    }

    @Override
    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }

    @Override
    public boolean postDelayed(Runnable runnable, long delayMs) {
        return handler.postDelayed(runnable, delayMs);
    }

    @Override
    public boolean postAtFrontOfQueue(Runnable runnable) {
        return handler.postAtFrontOfQueue(runnable);
    }

    /** An android.os.Message with the wrapper it is sent through. */
    private static final class SystemMessage implements Message {
        final android.os.Message message;
        private final HandlerWrapper target;

        SystemMessage(android.os.Message message, HandlerWrapper target) {
            this.message = message;
            this.target = target;
        }

        @Override
        public HandlerWrapper getTarget() {
            return target;
        }

        @Override
        public void sendToTarget() {
            message.sendToTarget();
        }
    }
}
