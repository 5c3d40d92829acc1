package unnamed;

/**
 * Forwarder for reader state changes to client callbacks
 * Implements GattManager.StateListener to receive state change events
 */
public final class ReaderStateForwarder implements GattManager.StateListener {
    /**
     * Parent card reader client instance
     */
    public final CardReaderClient client;

    /**
     * Constructor for ReaderStateForwarder
     * @param client Parent card reader client instance
     */
    public ReaderStateForwarder(CardReaderClient client)
    {
        this.client = client;
    }

    /**
     * Callback for state change events from reader
     * Forwards state changes to active callback if available
     */
    @Override
    public final void onStateChanged(boolean enabled)
    {
        // Does nothing when no operation is active. The enabled flag is passed unchanged to
        // onStart.
        if (client.activeCallback != null)
            client.activeCallback.onStart(enabled);
    }
}
