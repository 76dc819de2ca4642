package com.telmerio.features.loaders;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import androidx.loader.content.Loader;

import com.telmerio.api.CommsCallBack;
import com.telmerio.services.AlertService;

import java.util.List;
import java.util.Map;

/**
 * A Loader driven by a callback-based server request, with at most one current task and one task
 * being cancelled. Replies are posted to mHandler's thread before dispatch.
 */
public abstract class CommsLoader<D> extends Loader<D> {

    private final static boolean DEBUG = true;
    private static final String TAG = "CommsLoader";
    private static final int NO_ERROR = 0;
    private int mLastErrorCode;
    private int mLastErrorType;
    private String mLastErrorString;
    private Map<String, List<String>> mLastErrorList;
    // Where we currently are
    volatile CommsTask mTask;
    // If we're currently cancelling, this is it,
    // and mTask will be the one pending.
    volatile CommsTask mCancellingTask;

    // Time when data was last loaded.
    long mLastLoadCompleteTime = -10000;

    // Specified amount of time to wait between results.
    long mUpdateThrottle;
    // A handler for delivering messages to the UI thread
    Handler mHandler;

    public CommsLoader(Context context) {
        super(context);
        // The Handler binds to the constructing thread's looper, so construct on a looper thread.
        // Replies and delayed tasks run there.
        mHandler = new Handler();

    }

    /**
     * 0, the default, disables throttling.
     */
    public void setUpdateThrottle(long delayMS) {
        mUpdateThrottle = delayMS;
    }

    @Override
    protected boolean onCancelLoad() {
        if (DEBUG) Log.v(TAG, "onCancelLoad: mTask=" + mTask);
        if (mTask != null) {
            // While a cancellation is outstanding, the new task is dropped and false is returned.
            if (mCancellingTask != null) {
                // Still waiting for a cancellation to happen; can't do
                // another one now.
                if (DEBUG) Log.v(TAG, "cancelLoad: still waiting for cancelled task; dropping next");
                if (mTask.waiting) {
                    mTask.waiting = false;
                    mHandler.removeCallbacks(mTask);
                }
                mTask = null;
                return false;
            } else if (mTask.waiting) {
                // There is a task, but it is waiting for the time it
                // should execute.  We can just toss it.
                if (DEBUG) Log.v(TAG, "cancelLoad: task is waiting, dropping it");
                mTask.waiting = false;
                mHandler.removeCallbacks(mTask);
                mTask = null;
                return false;
            }

            // A true result parks the task in mCancellingTask. Its eventual reply arrives as an
            // old task and clears it through dispatchOnCancelled.
            boolean cancelled = mTask.cancel(false);
            if (DEBUG) Log.v(TAG, "cancelLoad: cancelled=" + cancelled);
            // Is this a hack using cancelling task for something we didn't start?
            if (cancelled) {
                mCancellingTask = mTask;
            }
            mTask = null;
            return cancelled;
        }
        return false;
    }

    @Override
    protected void onForceLoad() {
        super.onForceLoad();
        // Any current task is cancelled before it is replaced.
        cancelLoad();
        mTask = new CommsTask();
        if (DEBUG) Log.v(TAG, "Preparing load: mTask=" + mTask);
        executePendingTask();
    }

    void executePendingTask() {
        // Nothing runs while a cancellation is outstanding; dispatchOnCancelled calls back here
        // once it clears.
        if (mCancellingTask == null && mTask != null) {
            if (mTask.waiting) {
                mTask.waiting = false;
                mHandler.removeCallbacks(mTask);
            }
            if (mUpdateThrottle > 0) {
                long now = SystemClock.uptimeMillis();
                // With the last completion at 10000 ms and a 2000 ms throttle, a request before
                // 12000 is posted to run at 12000.
                if (now < mLastLoadCompleteTime + mUpdateThrottle) {
                    // Not yet time to do another load...
                    if (DEBUG) Log.v(TAG, "Waiting until " + (mLastLoadCompleteTime + mUpdateThrottle)
                            + " to execute: " + mTask);
                    mTask.waiting = true;
                    mHandler.postAtTime(mTask, mLastLoadCompleteTime + mUpdateThrottle);
                    return;
                }
            }
            if (DEBUG) Log.v(TAG, "Executing: " + mTask);

            // Issues the request on the calling thread; the reply comes through the CommsCallBack
            // methods.
            mTask.makeServerRequest();
        }
    }

    void dispatchOnCancelled(CommsTask task, D data) {
        onCanceled(data);
        // Only the task being cancelled finishes the cancellation. Other stale tasks just get
        // onCanceled.
        if (mCancellingTask == task) {
            if (DEBUG) Log.v(TAG, "Cancelled task is now canceled!");
            rollbackContentChanged();
            // A finished cancellation counts as a load for throttling.
            mLastLoadCompleteTime = SystemClock.uptimeMillis();
            mCancellingTask = null;
            if (DEBUG) Log.v(TAG, "Delivering cancellation");
            deliverCancellation();
            executePendingTask();
        }
    }

    void dispatchOnLoadComplete(CommsTask task, D data) {
        // A reply from a task that is no longer current is treated as cancelled.
        if (mTask != task) {
            if (DEBUG) Log.v(TAG, "Load complete of old task, trying to cancel");
            dispatchOnCancelled(task, data);
        } else {
            if (isAbandoned()) {
                // This loader has been abandoned; just cancel the new data.
                onCanceled(data);
            } else {
                commitContentChanged();
                mLastLoadCompleteTime = SystemClock.uptimeMillis();

                if (DEBUG) Log.v(TAG, "Delivering result");
                task.delivered = true;
                deliverResult(data);
            }
        }
    }

    public abstract void makeServerRequest(CommsCallBack<D> callbackIn);

    public abstract boolean cancelServerRequest();

    public void onCanceled(D data) {
    }
    /**
     * Gets the last error code from the task
     * @return int
     */
    public int lastErrorCode(){
        return mLastErrorCode;
    }

    /**
     * Gets the last error type from the task
     * @return int
     */
    public int lastErrorType(){
        return mLastErrorType;
    }

    /**
     * Did we have an error from the last task?
     * @return boolean
     */
    public boolean hasErrorCode(){
        return (mLastErrorCode != NO_ERROR);
    }

    /**
     * Gets the error type as a string
     * @return String
     */
    public String lastErrorString(){
       // Never returns null.
       return mLastErrorString != null ? mLastErrorString : "Unknown";
    }

    public Map<String, List<String>> lastErrorList() {
        return mLastErrorList;
    }
    /**
     * Has the task been cancelled?
     * @return boolean
     */
    public boolean isLoadInBackgroundCanceled() {
        // True while a cancelled request's reply is still outstanding.
        return mCancellingTask != null;
    }

    /**
     * Callbacks may arrive on any thread, so each one posts its dispatch to mHandler.
     */
    public final class CommsTask<F> implements Runnable, CommsCallBack<D> {
        // Internal flag indicating whether there is currently a delayed
        // message to deliver to this task or not.
        boolean waiting;
        // Set once a reply has been delivered: like a finished AsyncTask, such a task can no
        // longer be cancelled, so a new load does not wait for a reply of it.
        boolean delivered;

        public boolean cancel(boolean mayInterruptIfRunning) {
            return !delivered && cancelServerRequest();
        }

        @Override
        public void run() {
            // Cleared because the delayed post has now fired.
            waiting = false;
            makeServerRequest();
        }

        public void makeServerRequest(){
            CommsLoader.this.makeServerRequest(this);
        }

        @Override
        public void requestMade() {

        }

        @Override
        public void requestCancelled(final D data) {

            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (DEBUG) Log.v(TAG, this + " onCancelled");
                    dispatchOnCancelled(CommsTask.this, data);
                }
            });

        }

        @Override
        public void requestComplete(final D data) {
            // Error fields are set before the post, so they describe this response when
            // onLoadFinished runs.
            mLastErrorCode = NO_ERROR;
            mLastErrorType = 0;
            mLastErrorString = null;
            //We clear the error and post the result
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (DEBUG) Log.v(TAG, this + " onPostExecute");
                    dispatchOnLoadComplete(CommsTask.this, data);
                }
            });
        }

        @Override
        public void requestError(final int errorCode, final int errorType, final String errorResponse, Map<String, List<String>> errorList) {
            //We set the error and post no result
            mLastErrorCode = errorCode;
            mLastErrorType = errorType;
            mLastErrorString = errorResponse;
            mLastErrorList = errorList;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (DEBUG) Log.v(TAG, this + " onPostExecute");
                    // Errors deliver null data to onLoadFinished.
                    dispatchOnLoadComplete(CommsTask.this, null);
                }
            });
            // Specific response we want to hijack
            if(errorCode >= 500 && errorCode < 600) {
                AlertService.INSTANCE.showTelmerioUnavailableAlert(errorCode, errorResponse);
            }
        }

    }

}
