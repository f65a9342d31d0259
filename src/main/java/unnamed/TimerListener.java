package unnamed;

/**
 * Told of the OTP countdown: the time left as "00:ss" on each tick, and its end.
 */
public interface TimerListener {

    void onTick(String timeLeft);

    void onTimerFinished();
}
