/*
 * Wraps an OkHttp request body so an upload can report its progress. writeTo passes the delegate's
 * bytes through a counting sink and calls the listener with the running total and the delegate's
 * declared length.
 */
package com.fenvavan.wlxfamily.network;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Sends the wrapped body unchanged and reports to the listener after each chunk how many bytes
 * have been written so far.
 */
public class CountingRequestBody extends RequestBody {

    private final RequestBody mDelegate;
    private final Listener mListener;

    public CountingRequestBody(RequestBody delegate, Listener listener) {
        mDelegate = delegate;
        mListener = listener;
    }

    @Override
    public MediaType contentType() {
        return mDelegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return mDelegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Read once per write. It is the delegate's value, which by OkHttp convention is -1 when
        // the length is unknown, and the same number goes to every callback.
        final long contentLength = contentLength();
        BufferedSink countingSink = Okio.buffer(new ForwardingSink(sink) {
            // Lives in the sink built for this call, so a body written again, such as on a retry,
            // counts from zero.
            private long bytesWritten;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                bytesWritten += byteCount;
                mListener.onRequestProgress(bytesWritten, contentLength);
            }
        });
        mDelegate.writeTo(countingSink);
        // Without this flush the last buffered bytes stay in countingSink, never reach sink and
        // never trigger the final callback. For example, a 10000-byte body passed on as 8192 and
        // then 1808 bytes reports 8192/10000, and 10000/10000 only once flushed.
        countingSink.flush();
    }

    public interface Listener {
        void onRequestProgress(long bytesWritten, long contentLength);
    }
}
