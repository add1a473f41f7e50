// Stand-in for Minecraft's FriendlyByteBuf (no netty).
package net.minecraft.network;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.minecraft.core.BlockPos;

public class FriendlyByteBuf extends ByteArrayOutputStream {
    private int readerIndex;

    public int readableBytes() { return count - readerIndex; }

    private ByteBuffer read(int length) {
        readerIndex = Objects.checkFromIndexSize(readerIndex, length, count) + length;
        return ByteBuffer.wrap(buf, readerIndex - length, length);
    }

    public FriendlyByteBuf writeVarInt(int value) {
        for (; value >>> 7 != 0; value >>>= 7) {
            write(value & 0x7F | 0x80);
        }
        write(value);
        return this;
    }

    public int readVarInt() {
        int value = 0;
        for (int shift = 0; shift < 35; shift += 7) {
            byte next = read(1).get();
            value |= (next & 0x7F) << shift;
            if (next >= 0) {
                return value;
            }
        }
        throw new IllegalStateException("VarInt too big");
    }

    public FriendlyByteBuf writeLong(long value) {
        writeBytes(ByteBuffer.allocate(8).putLong(value).array());
        return this;
    }

    public long readLong() { return read(8).getLong(); }

    public FriendlyByteBuf writeUtf(String value) {
        var bytes = value.getBytes(StandardCharsets.UTF_8);
        writeVarInt(bytes.length).writeBytes(bytes);
        return this;
    }

    /**
     * No length limit is checked, while Minecraft's readUtf and writeUtf reject strings over 32767
     * characters.
     */
    public String readUtf() { return StandardCharsets.UTF_8.decode(read(readVarInt())).toString(); }
    public FriendlyByteBuf writeBlockPos(BlockPos pos) { return writeLong(pos.asLong()); }
    public BlockPos readBlockPos() { return BlockPos.of(readLong()); }
}
