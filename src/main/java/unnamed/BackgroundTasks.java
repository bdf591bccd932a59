package unnamed;

/**
 * 后台任务
 */
public class BackgroundTasks {

	/**
	 * Runs the task on a new background thread.
	 */
	public static void run(Runnable task) {
		new Thread(task).start();
	}

}
