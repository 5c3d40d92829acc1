package unnamed;

/**
 * One segment of a transfer whose progress TransferListener reports.
 */
public class DownloadSegment {
}
