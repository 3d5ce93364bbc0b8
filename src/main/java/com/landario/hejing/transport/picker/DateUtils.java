/*
 * Static helpers that build zero-padded Chinese labels for year, month, day, hour and minute
 * wheels, and find a label's position in such an array.
 */
package com.landario.hejing.transport.picker;

public class DateUtils {

    /**
     * Returns the first matching index, or 0 when nothing matches, so a miss looks the same as a
     * match at index 0.
     */
    public static int indexOf(String value, String[] array) {
        for (int index = 0; index < array.length; index++) {
            if (value.equals(array[index]))
                return index;
        }
        return 0;
    }

    /**
     * month is 1-based; year 100 gives 28 for February and year 400 gives 29. Any other month
     * value, including ones below 1 or above 12, gets 30.
     */
    public static int daysInMonth(int year, int month) {
        if ((year % 4 == 0) && (year % 100 != 0) || (year % 400 == 0))
            switch (month) {
                case 1, 3, 5, 7, 8, 10, 12:
                    return 31;
                case 2:
                    return 29;
                default:
                    return 30;
            }
        else
            switch (month) {
                case 1, 3, 5, 7, 8, 10, 12:
                    return 31;
                case 2:
                    return 28;
                default:
                    return 30;
            }
    }

    public static String[] monthNames(int count) {
        String[] months = new String[count];
        // Labels are i + 1, hence i < 9: i = 8 gives "09月" and i = 9 gives "10月".
        for (int i = 0; i < count; i++)
            if (i < 9)
                months[i] = "0" + (i + 1) + "月";
            else
                months[i] = (i + 1) + "月";
        return months;
    }

    public static String[] dayNames(int days) {
        String[] numStrings = new String[days];
        for (int i = 0; i < numStrings.length; i++)
            if (i < 9)
                numStrings[i] = "0" + (i + 1) + "日";
            else
                numStrings[i] = (i + 1) + "日";
        return numStrings;
    }

    public static String[] hourNames(int hours) {
        String[] numStrings = new String[hours];
        // Labels start at 0 here, hence i <= 9: i = 9 gives "09时" and i = 10 gives "10时".
        for (int i = 0; i < numStrings.length; i++)
            if (i <= 9)
                numStrings[i] = "0" + i + "时";
            else
                numStrings[i] = i + "时";
        return numStrings;
    }

    public static String[] minuteNames(int minutes) {
        String[] numStrings = new String[minutes];
        for (int i = 0; i < numStrings.length; i++)
            if (i <= 9)
                numStrings[i] = "0" + i + "分";
            else
                numStrings[i] = i + "分";
        return numStrings;
    }

    public static String[] yearNames(int startYear, int count) {
        String[] yearNames = new String[count];
        for (int i = 0; i < yearNames.length; i++)
            yearNames[i] = (startYear + i) + "年";
        return yearNames;
    }
}
