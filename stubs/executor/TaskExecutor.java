// Stand-in for an Executor under a made-up name (CameraX's executors): a subtype of java.util.concurrent.Executor.
package executor;

public interface TaskExecutor extends java.util.concurrent.Executor {
}
