package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.TimeManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtil {
    public static final SimpleDateFormat slashDateFormat;

    static {
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        new SimpleDateFormat("yyyy:MM:dd HH:mm:ss");
        new SimpleDateFormat("yyyy-MM-dd");
        new SimpleDateFormat("HH:mm");
        slashDateFormat = new SimpleDateFormat("MM/dd/yyyy");
    }

    /**
     * 转化为天
     *
     * @param time the time in seconds
     * @return time in days
     */
    public static int toDays(long time) {
        return (int) (time / (24 * 60 * 60));
    }

    /**
     * 转化成小时
     *
     * @param time the time in seconds
     * @return time in hours
     */
    public static int toHours(long time) {
        return (int) (time % (24 * 60 * 60)) / (60 * 60);
    }

    /**
     * 转化为分钟
     *
     * @param time the time in seconds
     * @return time in minutes
     */
    public static int toMinutes(long time) {
        return (int) (time % (24 * 60 * 60) % (60 * 60) / 60);
    }

    /**
     * 格式化的时间戳一般取整点
     *
     * @param unixTime the time in millis
     * @return a unix time at the start of NEXT day
     */
    private static long nextDayStart(long unixTime) {
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(unixTime + 24 * 60 * 60 * 1000);
        date.set(Calendar.HOUR_OF_DAY, 0);
        date.set(Calendar.MINUTE, 0);
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MILLISECOND, 0);
        return date.getTimeInMillis();
    }

    /**
     * 转化为秒
     *
     * @param time the time in seconds
     * @return time in seconds exclude the part above day level
     */
    public static int toSeconds(long time) {
        return (int) (time % (24 * 60 * 60) % (60 * 60) % 60);
    }

    /**
     * Get the start of the day of the given time in the default time zone
     *
     * @return date object at the start of that day
     */
    public static Date getDate(long time) {
        return startOfDay(time, null);
    }

    /**
     * Get the hour of day of the given time
     *
     * @return hour of day
     */
    public static int getHourOfDay(long time) {
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(time);
        return date.get(Calendar.HOUR_OF_DAY);
    }

    public static String padZero(String time) {
        String res = time;
        if (time.length() < 2)
            res = "0" + time;
        return res;
    }

    /**
     * Start of the next day as unix time
     *
     * @return Date as unix time in millis
     */
    public static long getNextDayStart() {
        return nextDayStart(getTimeZoneAdjusted());
    }

    /**
     * Get timezone adjusted unix time
     *
     * @return Timeadjusted according the device timezone
     */
    public static long getTimeZoneAdjusted() {
        Calendar calendar = Calendar.getInstance();//获取当前Calendar对象
        calendar.setTimeInMillis(getServerTime());
        TimeZone tz = TimeZone.getDefault();
        TimeZone gmtTZ = TimeZone.getTimeZone("UTC");
        int offset = tz.getRawOffset() - gmtTZ.getRawOffset();
        calendar.setTimeInMillis(getServerTime() - offset);

        return calendar.getTimeInMillis();
    }

    /**
     * Format unix time to string date
     *
     * @param unixTime Date as unix time
     * @return Date as string
     */
    public static String format(long unixTime, SimpleDateFormat format) {
        Date current = new Date(unixTime);
        return format.format(current);
    }

    /**
     * Compare if two dates are the same day
     *
     * @param unixTime1 time in milliseconds
     * @param unixTime2 time in milliseconds
     * @return true if is the same day
     */
    public static boolean isSameDay(long unixTime1, long unixTime2) {
        Date date1 = new Date(unixTime1);
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(date1);

        Date date2 = new Date(unixTime2);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(date2);

        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&
                calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH);
    }

    public static Date startOfDay(long time, TimeZone timeZone) {
        Calendar calendar = Calendar.getInstance();

        if (timeZone != null) {
            calendar.setTimeZone(timeZone);
        }

        calendar.setTime(new Date(time));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static long getServerTime() {
        return TimeManager.getInstance().getCurrentTime();
    }
}
