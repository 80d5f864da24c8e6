/*
 * Exercises Play Services classes under Robolectric: the main-thread executor, the repairable and
 * not-available exceptions, a resolvable exception that starts its resolution, the Parcel creators
 * for Scope and Status, the binder helpers and ResultTransform's failure defaults. For the binder
 * test, CodeProxy is wired straight to a CodeStub in the same process, so a call the proxy writes
 * is dispatched by the stub and its reply read back. Work posted to the main looper runs only when
 * the test idles the shadowed looper.
 */
package com.google.android.gms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultTransform;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.zza;
import com.google.android.gms.common.api.zzb;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zab;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesCopiesTest {

    @Test
    public void mainThreadExecutorRunsOnTheMainLooper() throws Exception {
        AtomicReference<Thread> ranOn = new AtomicReference<>();
        // The task is posted from a separate thread, so the checks below show it is queued on the
        // main looper rather than run on the thread that posted it.
        Thread caller = new Thread(() -> TaskExecutors.MAIN_THREAD.execute(() -> ranOn.set(Thread.currentThread())));
        caller.start();
        caller.join();
        // Nothing has run yet because the main looper has not been idled.
        assertNull(ranOn.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Looper.getMainLooper().getThread(), ranOn.get());
    }

    @Test
    public void exceptionsCarryTheirCodesAndResolutions() throws Exception {
        Intent repair = new Intent("repair");
        GooglePlayServicesRepairableException repairable = new GooglePlayServicesRepairableException(2, "m", repair);
        assertEquals(2, repairable.getConnectionStatusCode());
        // The exception hands back a different Intent object with the same action, so the one
        // passed in is not the one returned.
        assertNotSame(repair, repairable.getIntent());
        assertEquals("repair", repairable.getIntent().getAction());
        assertEquals(9, new GooglePlayServicesNotAvailableException(9).errorCode);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PendingIntent resolution = PendingIntent.getActivity(activity, 0, new Intent("resolve"), PendingIntent.FLAG_IMMUTABLE);
        ResolvableApiException resolvable = new ResolvableApiException(new Status(6, "resolve", resolution));
        assertSame(resolution, resolvable.getResolution());
        // Starting the resolution should send the PendingIntent's IntentSender with request code
        // 7, which the shadow activity records as its last intent-sender request.
        resolvable.startResolutionForResult(activity, 7);
        ShadowActivity.IntentSenderRequest started = shadowOf(activity).getLastIntentSenderRequest();
        assertEquals(7, started.requestCode);
        assertEquals(resolution.getIntentSender(), started.intentSender);
    }

    @Test
    public void parcelCreatorsReadScopeAndStatusBack() {
        Parcel parcel = Parcel.obtain();
        new Scope("scope").writeToParcel(parcel, 0);
        // The read position must be rewound to 0 before the creator reads, or it would start at
        // the end of the written data.
        parcel.setDataPosition(0);
        assertEquals(new Scope("scope"), new zza().createFromParcel(parcel));

        Status status = new Status(8, "message");
        // A fresh Parcel is taken for the Status instead of reusing the one holding the Scope.
        parcel = Parcel.obtain();
        status.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(status, new zzb().createFromParcel(parcel));
    }

    @Test
    public void binderHelpersCarryACallToTheStubAndItsReplyBack() throws Exception {
        // Status 8 goes through the proxy as transaction 2, and the stub replies 2 * 8 = 16.
        assertEquals(16, new CodeProxy(new CodeStub()).codeOf(new Status(8)));
    }

    @Test
    public void createFailedResultGivesAPendingResultThatOffersNothing() {
        // Only onSuccess is overridden, so onFailure and createFailedResult come from the base
        // class.
        ResultTransform<Result, Result> transform = new ResultTransform<Result, Result>() {
            @Override
            public PendingResult<Result> onSuccess(Result result) {
                return null;
            }
        };
        assertSame(Status.RESULT_CANCELED, transform.onFailure(Status.RESULT_CANCELED));
        PendingResult<Result> failed = transform.createFailedResult(Status.RESULT_CANCELED);
        try {
            // The failed result must throw UnsupportedOperationException from await; reaching
            // fail() means await returned.
            failed.await();
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    /** Replies twice the status code of the Status it is sent. */
    static class CodeStub extends zab {
        /**
         * Passes the same descriptor string that CodeProxy uses.
         */
        CodeStub() {
            super("code");
        }

        @Override
        protected boolean dispatchTransaction(int op, Parcel data, Parcel reply, int flags) {
            // Rebuilds the Status that the proxy wrote, with the same helper class and
            // Status.CREATOR.
            Status status = zac.zaa(data, Status.CREATOR);
            // The reply begins with the standard no-exception marker, followed by the single int
            // that codeOf reads.
            reply.writeNoException();
            // op is the transaction code the proxy sent, 2, so the reply is twice the status code.
            reply.writeInt(op * status.getStatusCode());
            return true;
        }
    }

    /**
     * Client side of the binder pair: it builds a request Parcel, writes the Status into it and
     * sends it as transaction 2 to the remote binder.
     */
    static class CodeProxy extends zaa {
        CodeProxy(IBinder remote) {
            super(remote, "code");
        }

        int codeOf(Status status) throws RemoteException {
            Parcel data = zaa();
            zac.zaa(data, status);
            Parcel reply = zaa(2, data);
            int code = reply.readInt();
            // The reply is recycled once its single int has been read.
            reply.recycle();
            return code;
        }
    }
}
