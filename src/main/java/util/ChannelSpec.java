/*
 * Holds the codec a message channel uses to encode messages.
 */
package util;

public final class ChannelSpec {
    public final channel.MessageCodec codec;

    public ChannelSpec(channel.MessageCodec codec) {
        this.codec = codec;
    }
}
