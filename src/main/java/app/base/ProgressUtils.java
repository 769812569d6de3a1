/*
 * Converts playback times between milliseconds, percentages and clock text, in whole seconds.
 */
package app.base;

public class ProgressUtils {

    public int percentage(long current, long duration) {
        current /= 1000; duration /= 1000; // convert to seconds
        // Both values drop to whole seconds first: 90500 of 181000 gives 90/181*100 = 49.7,
        // truncated to 49.
        return Double.valueOf((double) (int) current/(double) (int) duration*100).intValue();
    }

    public String formatTime(long miliseconds) {
        int hours = (int) (miliseconds/(1000*60*60));
        miliseconds = miliseconds % (1000*60*60);
        int minutes = (int) miliseconds/(1000*60);
        miliseconds = miliseconds % (1000*60);
        int seconds = (int) miliseconds/1000;
        String minutesString = "" + minutes + ":";
        String secondsString = seconds < 10 ? "0" + seconds : "" + seconds;
        String prefix = hours > 0 ? hours + ":" : "";
        return "" + prefix + minutesString + secondsString;
    }

    public int scaledDuration(int percentage, int duration) {
        // For 50 and 181500: 0.5 times 181 seconds is 90.5, cut to 90, then 90000.
        return (int) (((double) percentage/100) * (duration / 1000)) * 1000;
    }
}
