package unnamed;

public final class TimeFormat {
    private TimeFormat() {
    }

    // Seconds with hundredths (truncated); minutes before them from one minute on: 1.50, 1:05.43.
    public static String formatMillis(long millis) {
        long hundredths = millis / 10, seconds = hundredths / 100, minutes = seconds / 60;
        String fraction = String.format(java.util.Locale.ROOT, ".%02d", hundredths % 100);
        return minutes > 0 ? String.format(java.util.Locale.ROOT, "%d:%02d", minutes, seconds % 60) + fraction : seconds + fraction;
    }
}
