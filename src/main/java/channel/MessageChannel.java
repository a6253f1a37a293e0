/*
 * Holds the channel spec whose codec encodes outgoing messages into bytes.
 */
package channel;

public final class MessageChannel {
    public final util.ChannelSpec spec;

    public MessageChannel(util.ChannelSpec spec) {
        this.spec = spec;
    }
}
