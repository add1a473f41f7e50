// Stand-in for Minecraft's ByteBufCodecs.
package net.minecraft.network.codec;

import java.util.*;

import net.minecraft.network.FriendlyByteBuf;

public interface ByteBufCodecs {
    static <B extends FriendlyByteBuf, V> StreamCodec.CodecOperation<B, V, List<V>> list() {
        return codec -> StreamCodec.of((buf, values) -> {
            buf.writeVarInt(values.size());
            values.forEach(value -> codec.encode(buf, value));
        }, buf -> {
            List<V> values = new ArrayList<>();
            // Throws unless 0 <= count <= bytes left.
            for (int i = Objects.checkIndex(buf.readVarInt(), buf.readableBytes() + 1); i > 0; i--) {
                values.add(codec.decode(buf));
            }
            return values;
        });
    }
}
