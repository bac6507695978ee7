package app.ui;

/**
 * Starts waiting tasks while fewer run than the allowed number; exits once no task is left
 * waiting.
 */
final class DownloadWorker extends Thread {

	DownloadWorker(u4e0bu8f7du7ba1u7406u5668 manager) {
		super();
		this.manager = manager;
	}

	@Override
	public final void run() {
		while (manager.running) {
			if (manager.下载配置.当前同时下载任务数量 < manager.下载配置.同时下载任务数量) {
				boolean finished = true;
				// start the first waiting task that has not been stopped
				for (final Object entry: manager.列表) {
					final u4e0bu8f7du7ba1u7406u5668$u4e0bu8f7du7ebfu7a0b task = (u4e0bu8f7du7ba1u7406u5668$u4e0bu8f7du7ebfu7a0b) entry;
					// State 0 is waiting; setting 1 before starting keeps the same task from being
					// picked twice.
					if (task.下载状态 == 0 && !task.是否停止下载) {
						task.下载状态 = 1;
						task.start();
						finished = false;
						break;
					}
				}
				// No startable task: 结束() runs once and the thread ends.
				if (finished) {
					manager.结束();
					break;
				}
			}
			// Runs on every pass, including when all slots are in use.
			u4e0bu8f7du7ba1u7406u5668.等待();
		}

	}

	final u4e0bu8f7du7ba1u7406u5668 manager;

}
