/*
 * Reassembles packets from a GattManager into frames and dispatches each finished frame by its
 * command byte. The packet listener installed by the constructor does the reassembly. It strips an
 * optional 0xAA marker and starts a frame on a packet whose top two bits are 00. It appends
 * continuation packets whose top bits are 11 and whose sequence numbers rise by one. Progress is
 * kept in frameDecoder and in the static FrameDecoder.lastSequence. A completed frame goes to
 * frameHandler, which switches on the command code. Card-data frames are parsed into one of the
 * frame fields and reported to activeCallback. A disconnect clears connected and ends
 * activeCallback.
 */
package unnamed;

import android.content.Context;

/**
 * Client for a card reader: reassembles packets received through {@link GattManager}
 * into frames and dispatches them by command code.
 */
public class CardReaderClient {
    // Active stream callback for current operation
    public StreamCallback activeCallback = null;

    // Reader connection
    public GattManager reader = null;
    // Connection status
    public boolean connected = false;

    /**
     * After a card-data frame (command 99), only the frame built from it is non-null, because all
     * of these fields are cleared before parsing. Type 6 sets both extraFrame and dataFrame.
     */
    public CardFrame cardFrame;  // 1=card
    public ResultFrame resultFrame;  // 4=result
    public StatusFrame statusFrame;  // 5=status
    public PinFrame pinFrame;      // 2=pin
    public CommandFrame commandFrame;      // 3=command
    /**
     * Type byte of the last card-data frame that passed its length check. It is stored as a signed
     * byte, so a type of 0x80 or above is negative here.
     */
    public int frameType;
    public DataFrame dataFrame;
    public ExtraFrame extraFrame;
    public KeyFrame keyFrame;

    /**
     * Listeners are plain public fields set by callers. Each one is checked for null in
     * frameHandler's switch, and a null listener leaves its case through break.
     */
    public RetryCallback retryCallback;
    public StatusListener statusListener;
    public ReadListener readListener;
    public FeatureListener featureListener;
    public LogCallback logCallback;
    public AuthListener authListener;
    public SyncListener syncListener;
    public LinkListener linkListener;
    public InfoCallback infoCallback;
    public ReaderCallback readerCallback;
    public ConnectionListener connectionListener;
    public FeatureCallback featureCallback;
    public NotifyListener notifyListener;
    public PowerListener powerListener;
    public RetryListener retryListener;
    public AlertListener alertListener;
    public ByteDataListener byteDataListener;
    public ByteDataHandler byteDataHandler;
    public ByteDataCallback byteDataCallback;
    public DataListener dataListener;
    public ModeListener modeListener;
    public InfoListener infoListener;
    public SessionListener sessionListener;
    public AckListener ackListener;
    public ByteCallback byteListener;
    public StateListener stateListener;
    public DoneListener doneListener;
    public ButtonListener buttonListener;
    public VoidCallback counterListener;
    public InputListener inputListener;
    public OutputListener outputListener;
    public WriteListener writeListener;
    public TimeoutListener timeoutListener;
    public LogListener logListener;
    public CardStateListener cardStateListener;
    public FrameListener frameListener;
    public ProgressListener progressListener;
    public ErrorListener errorListener;

    /**
     * Receives each completed frame from frameDecoder. The command code is read from
     * frameDecoder.command, not from the payload, so this handler relies on the decoder state left
     * by the packet listener when it calls onFrame.
     */
    private final FrameHandler frameHandler = new FrameHandler() {
        @Override
        public final void onFrame(boolean isValid, byte[] payload) {
            super.onFrame(isValid, payload);
            // Case values are the command code minus one
            switch ((byte) ((frameDecoder.command & 0xff) - 1)) {
                case -125:
                    if (retryListener != null) {
                    }
                    break;
                case -124:
                    if (alertListener != null) {
                        return;
                    }
                    break;
                case -112:
                    if (infoCallback != null) {
                        return;
                    }
                    break;
                case -111:
                    if (readerCallback != null) {
                        return;
                    }
                    break;
                case -110:
                case 121:
                    if (featureCallback != null) {
                        return;
                    }
                    break;
                case -96:
                    if (dataListener != null) {
                        return;
                    }
                    break;
                case -95:
                    if (modeListener != null) {
                        return;
                    }
                    break;
                case -94: {
                    if (payload != null && payload.length == 4 && infoListener != null) {
                        int first = payload[0] << 8 | payload[1];
                        int shifted = payload[2] << 8;
                        int second = payload[3] | shifted;
                        new ValuePair(second, first);
                        return;
                    }
                    break;
                }
                case -93:
                    if (sessionListener != null) {
                        String message = new String(payload);
                    }
                    break;
                case -48:
                    if (timeoutListener != null) {
                        return;
                    }
                    break;
                case -47:
                    if (notifyListener != null) {
                        return;
                    }
                    break;
                case -46:
                    if (powerListener != null) {
                        return;
                    }
                    break;
                case -32:
                    if (errorListener != null) {
                        return;
                    }
                    break;
                case -31:
                    if (retryCallback != null) {
                        return;
                    }
                    break;
                case -30:
                    if (statusListener != null) {
                        return;
                    }
                    break;
                case -29:
                    if (readListener != null) {
                        return;
                    }
                    break;
                case -27:
                    if (featureListener != null) {
                        return;
                    }
                    break;
                case -26:
                    if (logCallback != null) {
                        return;
                    }
                    break;
                case -16:
                    if (inputListener != null) {
                        return;
                    }
                    break;
                case -15:
                    if (outputListener != null) {
                        return;
                    }
                    break;
                case -14:
                    if (writeListener != null) {
                        return;
                    }
                    break;
                case 0:
                    if (frameListener != null) {
                        return;
                    }
                    break;
                // Commands 51, 52 and 55 hand the validity flag and the unparsed payload straight
                // to their byte-data listener.
                case 50:
                    if (byteDataListener != null) {
                        byteDataListener.onData(isValid, payload);
                        return;
                    }
                    break;
                case 51:
                    if (byteDataHandler != null) {
                        byteDataHandler.onData(isValid, payload);
                        return;
                    }
                    break;
                case 54:
                    if (byteDataCallback != null) {
                        byteDataCallback.onData(isValid, payload);
                        return;
                    }
                    break;
                case 64:
                    if (logListener != null) {
                        return;
                    }
                    break;
                case 65:
                    if (cardStateListener != null) {
                        return;
                    }
                    break;
                // Command 99: payload[0] is the card frame type and the rest is split into id and
                // data by type.
                case 98: {  // Card frame data
                    byte[] resultData = null, cardId = null;
                    // Clearing every frame field first means a failed or unknown frame leaves all
                    // of them null.
                    cardFrame = null;
                    resultFrame = null;
                    statusFrame = null;
                    pinFrame = null;
                    commandFrame = null;
                    dataFrame = null;
                    extraFrame = null;
                    keyFrame = null;
                    // The length check uses cardFrameHeaderLength; for example, type 5 needs at
                    // least 9 bytes. Unknown types need only 1 byte, so they reach the final else
                    // and are reported as failures with their type.
                    if (frameDecoder.isValid() && payload != null && payload.length > 0
                            && payload.length >= cardFrameHeaderLength(payload[0])) {
                        frameType = payload[0];
                        // Types 1 and 4 use payload[1..4] as the id and the rest as data. A 9-byte
                        // type 1 payload gives 4 data bytes, and a 5-byte one gives an empty data
                        // array.
                        if (frameType == 1) {
                            cardId = new byte[4];
                            System.arraycopy(payload, 1, cardId, 0, 4);
                            resultData = new byte[payload.length - 5];
                            System.arraycopy(payload, 5, resultData, 0, payload.length - 5);
                            cardFrame = new CardFrame(CardReaderClient.this, cardId, resultData);
                        } else if (frameType == 4) {
                            cardId = new byte[4];
                            System.arraycopy(payload, 1, cardId, 0, 4);
                            resultData = new byte[payload.length - 5];
                            System.arraycopy(payload, 5, resultData, 0, payload.length - 5);
                            resultFrame = new ResultFrame(CardReaderClient.this, cardId, resultData);
                        } else if (frameType == 5) {
                            // Type 5 takes an 8-byte id from payload[1..8]. Its data is a fresh
                            // 1-byte array that is not filled from the payload, so any bytes after
                            // the id are ignored.
                            cardId = new byte[8];
                            resultData = new byte[1];
                            System.arraycopy(payload, 1, cardId, 0, 8);
                            statusFrame = new StatusFrame(CardReaderClient.this,cardId, resultData);
                        } else if (frameType == 6) {
                            // Types 6 and 7 use a 7-byte id from payload[1..7] and data from byte
                            // 8 on. Type 6 builds ExtraFrame and DataFrame over the same two
                            // arrays.
                            cardId = new byte[7];
                            System.arraycopy(payload, 1, cardId, 0, 7);
                            resultData = new byte[payload.length - 8];
                            System.arraycopy(payload, 8, resultData, 0, payload.length - 8);
                            extraFrame = new ExtraFrame(CardReaderClient.this, cardId, resultData);
                            dataFrame = new DataFrame(CardReaderClient.this, cardId, resultData);
                        } else if (frameType == 7) {
                            cardId = new byte[7];
                            System.arraycopy(payload, 1, cardId, 0, 7);
                            resultData = new byte[payload.length - 8];
                            System.arraycopy(payload, 8, resultData, 0, payload.length - 8);
                            keyFrame = new KeyFrame(CardReaderClient.this, cardId, resultData);
                        } else if (frameType == 2) {
                            // Types 2 and 3 carry no id: cardId stays four zero bytes and the data
                            // is everything after the type byte.
                            cardId = new byte[4];
                            resultData = new byte[payload.length - 1];
                            System.arraycopy(payload, 1, resultData, 0, payload.length - 1);
                            pinFrame = new PinFrame(CardReaderClient.this, cardId, resultData);
                        } else if (frameType == 3) {
                            cardId = new byte[4];
                            resultData = new byte[payload.length - 1];
                            System.arraycopy(payload, 1, resultData, 0, payload.length - 1);
                            commandFrame = new CommandFrame(CardReaderClient.this, cardId, resultData);
                        } else {
                            // A type that passed the 1-byte minimum but has no branch is reported
                            // as a failure, with its type byte and no id or data.
                            if (activeCallback != null) {
                                activeCallback.onFrame(false, frameType, null, null);
                            }
                            return;
                        }
                        // Reached for every known type that passed the length check, so
                        // activeCallback sees the parsed id and data.
                        if (activeCallback != null)
                        {
                            activeCallback.onFrame(true, frameType, cardId, resultData);
                        }
                        return;
                    }
                    // Reached when the decoder reports invalid, or the payload is null, empty or
                    // shorter than its type's header. Type 0 is passed because no type was
                    // accepted.
                    if (activeCallback != null) {
                        activeCallback.onFrame(false, 0, null, null);
                    }
                    if (stateListener != null) {
                        return;
                    }
                    break;
                }
                case 99:
                    // Command 100 sets connected from the validity flag before the listener check,
                    // so it updates even with no connectionListener.
                    connected = isValid;
                    if (connectionListener != null) {
                        return;
                    }
                    break;
                case 110:
                    if (counterListener != null) {
                        // Command 111 only signals that the event happened; the payload is not
                        // passed on.
                        counterListener.run();
                        return;
                    }
                    break;
                case 111:
                    // Command 112 passes the payload to activeCallback.onData whenever one is set,
                    // whether or not doneListener is set.
                    if (activeCallback != null) {
                        activeCallback.onData(payload);
                    }
                    if (doneListener != null) {
                        return;
                    }
                    break;
                case 112:
                    if (ackListener != null && (payload == null || payload.length != 2)) {
                        return;
                    }
                    break;
                case 113:
                    if (byteListener != null) {
                        // Command 114 gives byteListener the single payload byte, or 0 when the
                        // payload is null or not exactly one byte. A listener therefore cannot
                        // tell a real 0 byte from a missing one.
                        if (payload != null && payload.length == 1) {
                            byteListener.accept(payload[0]);
                            return;
                        }
                        byteListener.accept((byte) 0);
                        return;
                    }
                    break;
                case 114:
                    if (progressListener != null) {
                        return;
                    }
                    break;
                case 117:
                    if (syncListener != null) {
                        return;
                    }
                    break;
                case 118:
                    if (authListener != null) {
                        return;
                    }
                    break;
                case 120:  // Link status
                    if (linkListener != null) {
                        return;
                    }
                    break;
                case 127:
                    if (buttonListener != null) {
                        return;
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Field initializers run in textual order, so frameHandler is already built when it is passed
     * here. Moving this line above frameHandler would hand the decoder a null handler.
     */
    public final FrameDecoder frameDecoder = new FrameDecoder(frameHandler);

    /**
     * Initialize card reader client with application context
     * @param context Application context for the reader connection
     */
    public CardReaderClient(Context context) {
        // The reader is created per client with the given context. Packets reach frameDecoder only
        // through the listener installed next.
        this.reader = new GattManager(context);
        this.reader.packetListener = new GattManager.PacketListener() {
            @Override
            public final void onPacket(byte[] packet) {
                FrameDecoder decoder = frameDecoder;
                // 0 = invalid packet, 2 = waiting for more packets, 3 = frame complete
                int state = 2;
                byte[] processedPacket = packet;
                // Null or empty packets are dropped without touching decoder state, so a frame in
                // progress continues.
                if (processedPacket == null || processedPacket.length == 0) {
                    return;
                }

                // Strip a leading 0xAA marker byte
                if (processedPacket[0] == (byte) 0xaa) {
                    byte[] temp = new byte[processedPacket.length - 1];
                    System.arraycopy(processedPacket, 1, temp, 0, temp.length);
                    processedPacket = temp;
                    // A packet that held only the marker byte has nothing left and is dropped.
                    if (processedPacket.length == 0) {
                        return;
                    }
                }

                // Handle new frame start (first byte & 0xC0 == 0)
                if ((processedPacket[0] & 0xc0) == 0) {
                    // A start packet needs its 4 header bytes: count, command and two header
                    // bytes. A shorter one is ignored and leaves any earlier partial frame in the
                    // decoder.
                    if (processedPacket.length < 4) {
                        return;  // Minimum header size not met
                    }

                    decoder.receivedCount = 0;
                    // The low 6 bits give how many continuation packets follow, from 0 to 63, not
                    // counting this one.
                    decoder.totalFrames = processedPacket[0] & 0x3f;
                    decoder.command = processedPacket[1];
                    decoder.header[0] = processedPacket[2];
                    decoder.header[1] = processedPacket[3];
                    decoder.bufferLength = processedPacket.length - 4;

                    // Allocate buffer based on mode (extended or normal)
                    if (FrameDecoder.extendedMode) {
                        // The buffer is sized for 168 (extended) or 19 data bytes per continuation
                        // packet, plus this packet's data. For example, 2 continuations and 16
                        // first-packet bytes give 2*19+16 = 54 bytes.
                        decoder.buffer = new byte[decoder.totalFrames * 168 + decoder.bufferLength];
                    } else {
                        decoder.buffer = new byte[decoder.totalFrames * 19 + decoder.bufferLength];
                    }

                    System.arraycopy(processedPacket, 4, decoder.buffer, 0, decoder.bufferLength);
                    // lastSequence is static, so it is shared by all FrameDecoder instances, and
                    // starting a frame resets it for all of them.
                    FrameDecoder.lastSequence = 0;

                    // Check if this is a single-frame packet
                    if (decoder.totalFrames <= 0) {
                        state = 3;
                    }
                }
                // Handle continuation frame (first byte & 0xC0 == 0xC0)
                else {
                    if ((processedPacket[0] & 0xc0) == 0xc0) {
                        // A continuation packet needs at least one data byte after its sequence
                        // byte; if it has none, the decoder is reset at once.
                        if (processedPacket.length < 2) {
                            // Invalid continuation frame
                            FrameDecoder.lastSequence = 0;
                            decoder.receivedCount = 0;
                            decoder.totalFrames = 0;
                            decoder.command = 0;
                            decoder.buffer = null;
                            decoder.bufferLength = 0;
                            decoder.header[0] = 0;
                            decoder.header[1] = 0;
                            return;
                        }

                        // Sequence numbers start at 1 and must rise by one. A repeated or skipped
                        // number, or a continuation with no frame started (buffer null), falls to
                        // the mismatch branch and resets the decoder.
                        int frameSequence = processedPacket[0] & 0x3f;

                        // Check sequence continuity
                        if (frameSequence == FrameDecoder.lastSequence + 1 && decoder.buffer != null) {
                            if (frameSequence == decoder.totalFrames) {
                                // Last frame in sequence
                                if (decoder.buffer.length >= (processedPacket.length + decoder.bufferLength) - 1) {
                                    System.arraycopy(processedPacket, 1, decoder.buffer,
                                            decoder.bufferLength, processedPacket.length - 1);
                                    decoder.bufferLength += processedPacket.length - 1;
                                    state = 3;
                                } else {
                                    // Buffer size exceeded
                                    state = 0;
                                }
                            } else {
                                // Intermediate frame
                                if (decoder.buffer.length >= (processedPacket.length + decoder.bufferLength) - 1) {
                                    // Only intermediate packets advance lastSequence; completion
                                    // resets it to 0 anyway.
                                    FrameDecoder.lastSequence = frameSequence;
                                    System.arraycopy(processedPacket, 1, decoder.buffer,
                                            decoder.bufferLength, processedPacket.length - 1);
                                    decoder.bufferLength += processedPacket.length - 1;
                                } else {
                                    // Buffer size exceeded
                                    state = 0;
                                }
                            }
                        } else {
                            // Sequence mismatch
                            state = 0;
                        }
                    } else {
                        // Invalid frame header
                        state = 0;
                    }
                }

                // Reset the decoder on an invalid packet
                if (state == 0) {
                    // Every field is cleared, so the next packet must be a start packet; any
                    // continuation now meets a null buffer.
                    FrameDecoder.lastSequence = 0;
                    decoder.receivedCount = 0;
                    decoder.totalFrames = 0;
                    decoder.command = 0;
                    decoder.buffer = null;
                    decoder.bufferLength = 0;
                    decoder.header[0] = 0;
                    decoder.header[1] = 0;
                    return;
                }

                // Handle frame completion
                if (state == 3) {
                    FrameDecoder.lastSequence = 0;
                    FrameHandler handler = decoder.handler;
                    boolean isValid = decoder.isValid();
                    byte[] payload = null;

                    if (decoder.buffer != null) {
                        // Copies only bufferLength bytes, because the buffer was sized for full
                        // continuation packets. Shorter packets leave unused bytes at its end.
                        payload = new byte[decoder.bufferLength];
                        System.arraycopy(decoder.buffer, 0, payload, 0, payload.length);
                    }

                    // command and header are not cleared after completion, so frameHandler can
                    // still read frameDecoder.command while dispatching.
                    handler.onFrame(isValid, payload);
                }
            }
        };

        this.reader.disconnectListener = new GattManager.DisconnectListener() {
            @Override
            public final void onDisconnect() {
                // A disconnect does not reset the decoder, so a partial frame stays until the next
                // start packet or invalid packet.
                connected = false;
                if (activeCallback != null)
                    activeCallback.onEnd(true);
            }
        };
    }

    /**
     * Minimum payload length for a card frame type: the type byte plus the id bytes, which are 4
     * for types 1 and 4, 8 for type 5 and 7 for types 6 and 7. Types 2, 3 and unknown types need
     * only the type byte.
     */
    private static int cardFrameHeaderLength(int type) {
        switch (type) {
            case 1:
            case 4:
                return 5;
            case 5:
                return 9;
            case 6:
            case 7:
                return 8;
            default:
                return 1;
        }
    }

    public interface SessionListener {
    }

    public interface InfoListener {
    }

    public interface ModeListener {
    }

    public interface DataListener {
    }

    /**
     * Receives command 55 frames (case 54) with the validity flag and raw payload.
     */
    public interface ByteDataCallback {
        void onData(boolean isValid, byte[] payload);
    }

    /**
     * Receives command 52 frames (case 51) with the validity flag and raw payload.
     */
    public interface ByteDataHandler {
        void onData(boolean isValid, byte[] payload);
    }

    /**
     * Receives command 51 frames (case 50) with the validity flag and raw payload.
     */
    public interface ByteDataListener {
        void onData(boolean isValid, byte[] payload);
    }

    public interface RetryListener {
    }

    public interface AlertListener {
    }

    public interface PowerListener {
    }

    public interface NotifyListener {
    }

    public interface FeatureCallback {
    }

    public interface ReaderCallback {
    }

    public interface InfoCallback {
    }

    public interface LinkListener {
    }

    public interface FrameListener {
    }

    public interface SyncListener {
    }

    public interface AuthListener {
    }

    public interface LogCallback {
    }

    public interface FeatureListener {
    }

    public interface ReadListener {
    }

    public interface StatusListener {
    }

    public interface RetryCallback {
    }

    public interface ErrorListener {
    }

    public interface CardStateListener {
    }

    public interface ConnectionListener {
    }

    public interface LogListener {
    }

    public interface TimeoutListener {
    }

    public interface ProgressListener {
    }

    public interface WriteListener {
    }

    public interface OutputListener {
    }

    public interface InputListener {
    }

    /**
     * Called with no arguments for each command 111 frame.
     */
    public interface VoidCallback {
        void run();
    }

    public interface ButtonListener {
    }

    public interface DoneListener {
    }

    public interface StateListener {
    }

    /**
     * Fed one byte per command 114 frame, with 0 as the fallback when the payload is not a single
     * byte.
     */
    public interface ByteCallback {
        void accept(byte data);
    }

    public interface AckListener {
    }

}
