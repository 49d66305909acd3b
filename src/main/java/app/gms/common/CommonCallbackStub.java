/*
 * Binder stub for the ICommonCallbacks interface that turns an incoming status code into a Status
 * and hands it to the ApiCall it was created with.
 */
package app.gms.common;

import android.os.Parcel;

import apicall.ApiCall;
import apicall.ResultSink;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import ipc.BaseStub;
import ipc.ParcelCodec;

public final class CommonCallbackStub extends BaseStub {

    public final ResultSink callback;

    public CommonCallbackStub(ResultSink callback) {
        super("com.google.android.gms.common.internal.service.ICommonCallbacks", 0);
        this.callback = callback;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        // Only transaction code 1 is handled; any other code returns false.
        switch(code) {
            case 1: {
                int statusCode = data.readInt();
                ParcelCodec.checkFullyRead(data);
                Status status = new Status(statusCode, null, null, null);
                // Throws ClassCastException unless the sink given to the constructor is an
                // ApiCall, as StatusCallbackRequest passes itself.
                BasePendingResult result = (ApiCall)callback;
                result.e(status);
                return true;
            }
        }
        return false;
    }
}
