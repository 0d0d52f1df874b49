// Stand-in for the websocket client's executor (a java.util.concurrent.Executor) (not served here); just the members TaskRouter uses.
package concurrent;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
