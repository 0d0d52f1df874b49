/*
 * Makes a thumbnail request and a full request act as one Request, and also serves as the
 * coordinator that both children report to. Each child's progress is kept in fullState and
 * thumbState, using the codes listed next to those fields. All state is read and written while
 * holding the shared lock. begin starts the thumbnail and then the full request. A full success is
 * passed up to the parent coordinator and clears any thumbnail that has not finished, while
 * thumbnail outcomes only change thumbState. isRunning, isComplete and isCleared look at the full
 * request alone.
 */
package app.request;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestCoordinator;

import support.Helpers;

public final class ThumbnailRequestCoordinator implements RequestCoordinator, Request {

    /**
     * Parent coordinator, possibly null; when it is null this pair is its own root and only its
     * own rules decide the permission checks.
     */
    public final RequestCoordinator coordinator;
    /**
     * Assigned after construction, like fullRequest; begin, pause, clear and isAnyResourceSet call
     * both children without null checks, so both must be set before any of those run.
     */
    public volatile Request thumbRequest;

    public volatile Request fullRequest;
    /**
     * Passed in by the caller, so other requests may share it; every overridden method except
     * isEquivalentTo synchronizes on it.
     */
    public final Object lock;
    /**
     * True only while begin runs. The monitor is reentrant, so a clear made on the same thread
     * from inside thumbRequest.begin() resets this to false, and begin then skips starting the
     * full request.
     */
    public boolean beginning;
    // request states: 1 running, 2 paused, 3 cleared, 4 succeeded, 5 failed
    public int fullState = 3;
    public int thumbState = 3;

    public ThumbnailRequestCoordinator(Object obj, RequestCoordinator requestCoordinator) {
        this.lock = obj;
        this.coordinator = requestCoordinator;
    }

    /**
     * True when either child already holds a resource; canNotifyStatusChanged uses this to stop
     * status reports once an image is in place.
     */
    @Override
    public final boolean isAnyResourceSet() {
        boolean result;
        synchronized (this.lock) {
            try {
                Request request = this.fullRequest;
                result = false;
                if (this.thumbRequest.isAnyResourceSet() || request.isAnyResourceSet()) {
                    result = true;
                }
            } catch (Throwable th) {
                throw th;
            }
        }
        return result;
    }

    /**
     * Any request other than fullRequest is treated as the thumbnail, whose failure only sets
     * thumbState to 5 and is not passed up, so a failed thumbnail never fails the pair. A full
     * failure is reported to the parent with this pair as the request.
     */
    @Override
    public final void onRequestFailed(Request request) {
        synchronized (this.lock) {
            try {
                if (!request.equals(this.fullRequest)) {
                    this.thumbState = 5;
                    return;
                }
                this.fullState = 5;
                RequestCoordinator requestCoordinator = this.coordinator;
                if (requestCoordinator != null) {
                    requestCoordinator.onRequestFailed(this);
                }
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Follows the full request only; because the initial state is 3, a new coordinator reports
     * cleared before begin has run.
     */
    @Override
    public final boolean isCleared() {
        boolean result;
        synchronized (this.lock) {
            if (this.fullState == 3) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    /**
     * The states are reset before the children are cleared, and beginning is dropped so that a
     * begin still on this thread's stack does not go on to start the full request.
     */
    @Override
    public final void clear() {
        synchronized (this.lock) {
            this.beginning = false;
            this.fullState = 3;
            this.thumbState = 3;
            this.thumbRequest.clear();
            this.fullRequest.clear();
        }
    }

    /**
     * Runs without the lock. It matches only another coordinator whose full and thumbnail children
     * are each equivalent to ours, and a null child matches only a null child; for example, our
     * full child null and theirs set gives false.
     */
    @Override
    public final boolean isEquivalentTo(Request request) {
        boolean fullIsNull;
        boolean fullEquivalent;
        if (request instanceof ThumbnailRequestCoordinator) {
            ThumbnailRequestCoordinator thumbnailRequestCoordinator = (ThumbnailRequestCoordinator) request;
            Request request2 = this.fullRequest;
            if (request2 == null) {
                fullIsNull = true;
            } else {
                fullIsNull = false;
            }
            Request request3 = thumbnailRequestCoordinator.fullRequest;
            if (fullIsNull) {
                if (request3 == null) {
                    fullEquivalent = true;
                } else {
                    fullEquivalent = false;
                }
            } else {
                fullEquivalent = request2.isEquivalentTo(request3);
            }
            if (fullEquivalent) {
                Request request4 = thumbnailRequestCoordinator.thumbRequest;
                Request request5 = this.thumbRequest;
                if (request5 == null) {
                    if (request4 == null) {
                        return true;
                    }
                } else if (request5.isEquivalentTo(request4)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Climbs the parent chain; with no parent, this pair is the root.
     */
    @Override
    public final RequestCoordinator getRoot() {
        synchronized (this.lock) {
            try {
                RequestCoordinator requestCoordinator = this.coordinator;
                if (requestCoordinator != null) {
                    return requestCoordinator.getRoot();
                }
                return this;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Refused when the parent refuses, or when a request other than fullRequest asks after the
     * full request has succeeded. For example, with fullState 4 the thumbnail gets false while the
     * full request still gets true, so a late thumbnail cannot replace the full image.
     */
    @Override
    public final boolean canSetImage(Request request) {
        boolean result;
        synchronized (this.lock) {
            try {
                RequestCoordinator requestCoordinator = this.coordinator;
                if (requestCoordinator != null && !requestCoordinator.canSetImage(this)) {
                    result = false;
                } else {
                    result = true;
                }
                if (!result || (!request.equals(this.fullRequest) && this.fullState == 4)) {
                    return false;
                }
                return true;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Only children that Helpers.isComplete does not report as complete are marked 2 and paused;
     * finished children keep their state.
     */
    @Override
    public final void pause() {
        synchronized (this.lock) {
            try {
                if (!Helpers.isComplete(this.thumbState)) {
                    this.thumbState = 2;
                    this.thumbRequest.pause();
                }
                if (!Helpers.isComplete(this.fullState)) {
                    this.fullState = 2;
                    this.fullRequest.pause();
                }
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * The thumbnail starts first, unless the full request already succeeded or the thumbnail is
     * running; the full request then starts unless it is running. For example, fullState 4 with
     * thumbState 3 skips the thumbnail, but still sets fullState to 1 and begins the full request
     * again.
     */
    @Override
    public final void begin() {
        synchronized (this.lock) {
            try {
                this.beginning = true;
                try {
                    int state = this.fullState;
                    if (state != 4 && this.thumbState != 1) {
                        this.thumbState = 1;
                        this.thumbRequest.begin();
                    }
                    if (this.beginning && this.fullState != 1) {
                        this.fullState = 1;
                        this.fullRequest.begin();
                    }
                    this.beginning = false;
                } catch (Throwable th) {
                    // Also reset when a child begin throws, so the flag never stays true after
                    // this call.
                    this.beginning = false;
                    throw th;
                }
            } catch (Throwable th2) {
                throw th2;
            }
        }
    }

    /**
     * Any request other than thumbRequest is treated as the full request: it sets state 4, tells
     * the parent, then clears the thumbnail if it has not completed. A thumbnail success only
     * records state 4 and is not passed up.
     */
    @Override
    public final void onRequestSuccess(Request request) {
        synchronized (this.lock) {
            try {
                if (!request.equals(this.thumbRequest)) {
                    this.fullState = 4;
                    RequestCoordinator requestCoordinator = this.coordinator;
                    if (requestCoordinator != null) {
                        requestCoordinator.onRequestSuccess(this);
                    }
                    if (!Helpers.isComplete(this.thumbState)) {
                        this.thumbRequest.clear();
                        return;
                    }
                    return;
                }
                this.thumbState = 4;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * True only while the full request runs; a running thumbnail on its own gives false.
     */
    @Override
    public final boolean isRunning() {
        boolean result;
        synchronized (this.lock) {
            if (this.fullState == 1) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    /**
     * Only the full request may report status changes, and only while neither child holds a
     * resource and the parent, if there is one, agrees. The call to isAnyResourceSet takes the
     * lock again, which the reentrant monitor allows.
     */
    @Override
    public final boolean canNotifyStatusChanged(Request request) {
        boolean result;
        synchronized (this.lock) {
            try {
                RequestCoordinator requestCoordinator = this.coordinator;
                if ((requestCoordinator == null || requestCoordinator.canNotifyStatusChanged(this)) && request.equals(this.fullRequest) && !isAnyResourceSet()) {
                    result = true;
                } else {
                    result = false;
                }
            } catch (Throwable th) {
                throw th;
            }
        }
        return result;
    }

    /**
     * Only success of the full request counts; a finished thumbnail does not.
     */
    @Override
    public final boolean isComplete() {
        boolean result;
        synchronized (this.lock) {
            if (this.fullState == 4) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    /**
     * Only the full request may report being cleared, never while its state is 2 (paused), and
     * only if the parent, if there is one, agrees.
     */
    @Override
    public final boolean canNotifyCleared(Request request) {
        boolean result;
        synchronized (this.lock) {
            try {
                RequestCoordinator requestCoordinator = this.coordinator;
                if ((requestCoordinator == null || requestCoordinator.canNotifyCleared(this)) && request.equals(this.fullRequest) && this.fullState != 2) {
                    result = true;
                } else {
                    result = false;
                }
            } catch (Throwable th) {
                throw th;
            }
        }
        return result;
    }
}
