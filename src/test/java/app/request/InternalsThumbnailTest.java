package app.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestCoordinator;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class InternalsThumbnailTest {
    /**
     * One log shared by every fake and the parent, so the order of calls across all of them can be
     * asserted as one sequence.
     */
    static final List<String> log = new ArrayList<>();

    /**
     * Records begin, clear and pause in the shared log. isAnyResourceSet follows complete, and
     * equivalence compares names only.
     */
    static class FakeRequest implements Request {
        final String name;
        boolean complete;
        Runnable onBegin = () -> { };

        FakeRequest(String name) {
            this.name = name;
        }

        public void begin() {
            log.add("begin " + name);
            onBegin.run();
        }

        public void clear() { log.add("clear " + name); }
        public void pause() { log.add("pause " + name); }
        public boolean isRunning() { return false; }
        public boolean isComplete() { return complete; }
        public boolean isCleared() { return false; }
        public boolean isAnyResourceSet() { return complete; }
        public boolean isEquivalentTo(Request other) { return other instanceof FakeRequest && ((FakeRequest) other).name.equals(name); }
    }

    static class Parent implements RequestCoordinator {
        public boolean canSetImage(Request request) { return true; }
        public boolean canNotifyStatusChanged(Request request) { return true; }
        public boolean canNotifyCleared(Request request) { return true; }
        public boolean isAnyResourceSet() { return false; }
        public void onRequestSuccess(Request request) { log.add("parent success"); }
        public void onRequestFailed(Request request) { log.add("parent failed"); }
        public RequestCoordinator getRoot() { return this; }
    }

    private final FakeRequest thumb = new FakeRequest("thumb");
    private final FakeRequest full = new FakeRequest("full");
    private final Parent parent = new Parent();
    private final ThumbnailRequestCoordinator coordinator = new ThumbnailRequestCoordinator(new Object(), parent);

    {
        // JUnit makes a new instance for each test, so this initializer empties the static log and
        // wires both children before every test.
        log.clear();
        coordinator.thumbRequest = thumb;
        coordinator.fullRequest = full;
    }

    @Test
    public void beginsThumbThenFullAndReportsOnlyTheFullResult() {
        coordinator.begin();
        // A thumb success must not reach the parent. The log holds only the two begins.
        coordinator.onRequestSuccess(thumb);
        assertEquals(List.of("begin thumb", "begin full"), log);
        assertTrue(coordinator.canSetImage(thumb));
        coordinator.onRequestSuccess(full);
        assertEquals(List.of("begin thumb", "begin full", "parent success"), log);
        assertTrue(coordinator.isComplete());
        // Once the full request has succeeded, the thumb may no longer set its image.
        assertFalse(coordinator.canSetImage(thumb));
        assertTrue(coordinator.canSetImage(full));
        assertEquals(parent, coordinator.getRoot());
    }

    @Test
    public void fullSuccessClearsAnUnfinishedThumbAndFailureReachesParent() {
        coordinator.begin();
        log.clear();
        coordinator.onRequestSuccess(full);
        // The parent hears of the full success before the unfinished thumb is cleared, and that
        // order is asserted.
        assertEquals(List.of("parent success", "clear thumb"), log);
        log.clear();
        // A thumb failure is not passed on. Only the full failure reaches the parent.
        coordinator.onRequestFailed(thumb);
        coordinator.onRequestFailed(full);
        assertEquals(List.of("parent failed"), log);
    }

    @Test
    public void clearDuringThumbBeginStopsTheFullBegin() {
        // Clearing from inside the thumb's begin stops the full request from beginning, yet both
        // children are still cleared.
        thumb.onBegin = coordinator::clear;
        coordinator.begin();
        assertEquals(List.of("begin thumb", "clear thumb", "clear full"), log);
    }

    @Test
    public void pauseSkipsFinishedRequests() {
        coordinator.begin();
        // The thumb's own complete flag stays false, so pause skips it only because the
        // coordinator recorded the failure.
        coordinator.onRequestFailed(thumb);
        log.clear();
        coordinator.pause();
        assertEquals(List.of("pause full"), log);
    }

    @Test
    public void equivalenceComparesBothChildren() {
        ThumbnailRequestCoordinator other = new ThumbnailRequestCoordinator(new Object(), null);
        other.thumbRequest = new FakeRequest("thumb");
        other.fullRequest = new FakeRequest("full");
        assertTrue(coordinator.isEquivalentTo(other));
        // One missing child breaks equivalence. Two coordinators with both children null are
        // equivalent, and a plain request never matches a coordinator.
        other.thumbRequest = null;
        assertFalse(coordinator.isEquivalentTo(other));
        ThumbnailRequestCoordinator empty = new ThumbnailRequestCoordinator(new Object(), null);
        assertTrue(empty.isEquivalentTo(new ThumbnailRequestCoordinator(new Object(), null)));
        assertFalse(coordinator.isEquivalentTo(full));
    }
}
