/*
 * Nested contracts for reading and setting an integer position, and for receiving millisecond
 * playback times.
 */
package unnamed;

public interface PlaybackCallbacks {

    interface PositionSource {

        int getPosition();

        void setPosition(int position);
    }

    interface TimeListener {

        void onElapsed(long timeMillis);

        void onRemaining(long timeMillis);

        void onTotal(long timeMillis);

        void reset();
    }
}
