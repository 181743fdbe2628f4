/*
 * Runs periodic tasks driven by the system's per-minute time tick. Creating the single
 * process-wide instance registers TimeTickerReceiver once, and each tick calls runTasks, which
 * starts a thread that walks the registered tasks and schedules every one whose isDue is true. A
 * scheduled task runs on the main thread or a new thread, optionally after a random delay, and
 * asks its subclass's shouldExecute with today's run count. When that returns true, recordRun
 * stores the run time in memory and the timestamp and daily count in preferences through
 * DailyCountStore, which uses the same preference file name as this manager.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.mopub.ticker;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Calendar;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

/*
========================================================================
  简述： 定时更新周期检测管理器
========================================================================
 */
public class TickerManager extends PrefsStore {
    /**
     * volatile so the double-checked locking in getInstance never hands out a half-built instance.
     */
    private static volatile TickerManager instance = null;

    public static final TickerManager getInstance(Context context) {
        if (instance == null) {
            synchronized (TickerManager.class) {
                if (instance == null) {
                    if (!(context instanceof Application)) {
                        // Only the application context is kept, so the singleton never holds on to
                        // an Activity.
                        context = context.getApplicationContext();
                    }
                    instance = new TickerManager(context);
                }
            }
        }
        return instance;
    }

    // Copy on write, because each tick's thread walks the list while tasks may still be added.
    private List<TickerTask> tasks = new CopyOnWriteArrayList<TickerTask>();
    private DailyCountStore countStore;
    private Context appContext;

    private TickerManager(Context context) {
        super(context);
        appContext = context;
        countStore = new DailyCountStore(context);
        // The receiver's onReceive reaches this manager through getInstance, so ticks begin only
        // after this first construction.
        TimeTickerReceiver.registerOnce(context);
    }

    /**
     * synchronized only guards starting the thread; each tick starts its own thread, so two ticks'
     * walks can overlap.
     */
    synchronized void runTasks() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (TickerTask ticker : TickerManager.this.tasks) {
                    if (ticker == null) {
                        continue;
                    }
                    // isDue looks only at the in-memory last run time; whether the task really
                    // runs is decided later by shouldExecute.
                    if (ticker.isDue(appContext)) {
                        ticker.schedule(appContext);
                    }
                }
            }
        }).start();
    }

    /**
     * Adds a task that each minute tick checks from then on.
     */
    public void addTask(TickerTask task) {
        tasks.add(task);
    }

    protected DailyCountStore getCountStore() {
        return countStore;
    }

    @Override
    protected String getPrefsName(Context context) {
        return "__toollib_ticker_updatetime";
    }

    @Override
    protected int getPrefsMode(Context context) {
        return Context.MODE_PRIVATE;
    }

    public static abstract class TickerTask {
        /**
         * One main-looper Handler is shared by all tasks that run on the main thread.
         */
        public static final Handler handler = new Handler(Looper.getMainLooper());

        /**
         * Held only in memory and starting at 0, so after a process start every unpaused task is
         * due on the first tick.
         */
        private long lastRunTime;
        private Context context;
        private long intervalMs;
        /**
         * When true, isDue returns false and the task is skipped on every tick.
         */
        private boolean paused;
        private boolean onMainThread;
        private String key;
        private boolean randomDelay;

        protected TickerTask(Context context, String key, long intervalMs, boolean onMainThread, boolean randomDelay) {
            this.context = context;
            this.key = key;
            this.intervalMs = intervalMs;
            this.onMainThread = onMainThread;
            this.randomDelay = randomDelay;
        }

        /**
         * 安排执行任务（主线程或子线程，可随机推迟）
         */
        protected final void schedule(final Context context) {
            final boolean mainThread = onMainThread;
            final boolean randomDelay = this.randomDelay;
            final long delay;
            if (randomDelay) {
                Random random = new Random(System.nanoTime());
                int rnd = random.nextInt();
                // Example: a random int of 123 gives 123 % 40 = 3, so the task runs 3000 ms later.
                delay = Math.abs(rnd) % 40 * 1000L; // 范围 - 0~40秒 随机推迟执行（毫秒）
            } else {
                delay = 0L;
            }
            final Runnable task = new Runnable() {
                @Override
                public void run() {
                    // The singleton and today's count are read when the task actually runs, not
                    // when it was scheduled; only a true result records the run, which makes the
                    // task not due until its interval passes again.
                    if (shouldExecute(context, TickerManager.getInstance(context).getCountStore().getCount(context, getKey()))) {
                        recordRun();
                    }
                }
            };
            if (mainThread) {
                if (randomDelay) {
                    handler.postDelayed(task, delay);
                } else {
                    handler.post(task);
                }
            } else {
                // A delayed background task gets its own thread that sleeps first; if interrupted
                // it logs the exception and runs the task at once.
                if (randomDelay) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(delay);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            task.run();
                        }
                    }).start();
                } else {
                    new Thread(task).start();
                }
            }
        }

        /**
         * 检查任务是否过期
         */
        protected boolean isDue(Context context) {
            if (paused) {
                return false;
            }
            final long lastRun = lastRunTime;
            final long now = System.currentTimeMillis();
            // Example: an interval of 60000 or less is due on every tick; an interval of 300000 is
            // due once more than 280000 ms have passed since the last recorded run.
            return intervalMs <= 60000 || now - lastRun > intervalMs - 20000; // 提前20秒执行间隔任务
        }

        /**
         * 检查是否应该执行任务
         *
         * @return true 执行任务，更新执行时间戳，而这会导致任务变成不过期，至到下次过期
         */
        protected abstract boolean shouldExecute(Context context, int countToday);

        public final String getKey() {
            return key;
        }

        /**
         * 记录当前任务执行时间
         */
        public final void recordRun() {
            lastRunTime = System.currentTimeMillis();
            // The timestamp is stored under the bare key, while the daily count uses the key plus
            // "_count" and the day uses the key plus "_day".
            TickerManager.getInstance(context).getCountStore().putTimestamp(context, getKey(), lastRunTime);
            TickerManager.getInstance(context).getCountStore().incrementCount(context, getKey());
        }
    }

    /**
     * Inner class, so each instance belongs to a TickerManager; it reads and writes the same
     * preference file as its owner.
     */
    class DailyCountStore extends PrefsStore {

        public DailyCountStore(Context context) {
            super(context);
        }

        @Override
        protected String getPrefsName(Context context) {
            return "__toollib_ticker_updatetime";
        }

        @Override
        protected int getPrefsMode(Context context) {
            return Context.MODE_PRIVATE;
        }

        /**
         * Returns -2 for an empty id, -1 if the task never ran (no "_day" entry), 0 if the last
         * run was on an earlier day, otherwise the stored count for today.
         */
        public int getCount(Context context, String id) {
            if (TextUtils.isEmpty(id)) { // 接口乱调用
                return -2;
            }
            int lastRunDate = getInt(context, id + "_day", 0);
            if (lastRunDate == 0) {
                return -1;
            }
            int today = today();
            if (today > lastRunDate) {
                // 今天第一次执行，重置计数器
                return 0;
            }
            return getInt(context, id + "_count", -1);
        }

        public void putTimestamp(Context context, String id, long timestamp) {
            if (!TextUtils.isEmpty(id)) {
                putLong(context, id, timestamp);
            }
        }

        public void incrementCount(Context context, String id) {
            if (!TextUtils.isEmpty(id)) {
                int lastRunDate = getInt(context, id + "_day", 0);
                int newCount;
                int today = today();
                // Example: a last run yesterday stores today's day and writes a count of 1; a
                // second run today reads 1 and writes 2.
                if (today > lastRunDate) {
                    putInt(context, id + "_day", today);
                    newCount = 0;
                } else {
                    newCount = getInt(context, id + "_count", 0);
                }
                putInt(context, id + "_count", newCount + 1);
            }
        }

        public int today() {
            Calendar cal = Calendar.getInstance();
            // Calendar.MONTH is zero-based, so year Y, March 15 gives Y*10000 + 2*100 + 15 =
            // Y*10000 + 215; since month and day stay below 10000 the value grows every day, which
            // the greater-than checks rely on.
            int today = cal.get(Calendar.YEAR) * 10000 + cal.get(Calendar.MONTH) * 100 + cal.get(Calendar.DAY_OF_MONTH);
            return today;
        }
    }
}
