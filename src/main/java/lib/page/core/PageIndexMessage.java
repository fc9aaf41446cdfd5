/*
 * Protocol-buffer message holding an int32 version that defaults to 6, a repeated ChannelMessage
 * field and a repeated int32 field, plus extensions and unknown fields. The stream constructor
 * reads tags in a loop, collects the lists in mutable ArrayLists tracked by a local mask, and
 * freezes them on every exit path; PARSER wraps that constructor. Builder gathers fields in
 * copy-on-write lists and hands them to a new message in buildPartial. The serialized size and the
 * initialization state are cached on first use, so they reflect the fields as they were at that
 * first call.
 */
package lib.page.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PageIndexMessage extends AbstractMessage.ExtendableMessage<PageIndexMessage> {
    /**
     * Bit 1 records that version was explicitly set; writeTo and getSerializedSize emit version
     * only when this bit is present.
     */
    public int presenceBits;
    public int version;
    public List<ChannelMessage> items;
    /**
     * Values of field 31. They are accepted in both unpacked (tag 248) and packed (tag 250) form,
     * but writeTo always writes them unpacked.
     */
    public List<Integer> packedCodes;
    /**
     * -1 means not yet checked, 0 means false and 1 means true; set by isInitialized.
     */
    public byte memoizedIsInitialized;
    /**
     * -1 until getSerializedSize first runs, then the cached byte count.
     */
    public int memoizedSerializedSize;
    public final UnknownFieldSet unknownFields;

    /**
     * A tag is the field number shifted left three bits plus the wire type, so 8 is field 1
     * varint, 18 is field 2 length-delimited, 248 is field 31 varint and 250 is field 31
     * length-delimited.
     */
    public PageIndexMessage(CodedInputStream in, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.version = 6;
        this.items = Collections.emptyList();
        this.packedCodes = Collections.emptyList();
        UnknownFieldSet.Builder unknownBuilder = new UnknownFieldSet.Builder();
        // Unrecognized fields are written through this stream into unknownBuilder, which is why it
        // is flushed before unknownFields is built.
        CodedOutputStream output = CodedOutputStream.newInstance(unknownBuilder, 1);
        // Bit 2 means items has been replaced by a mutable ArrayList and bit 4 means the same for
        // packedCodes, so each list is created once and wrapped as unmodifiable at the end.
        int ch = 0;
        boolean zInitFlag = false;
        while (!zInitFlag) {
            try {
                try {
                    int n = in.readTag();
                    if (n != 0) {
                        // A repeated version tag overwrites the earlier value, so the last one
                        // read wins.
                        if (n == 8) {
                            this.presenceBits |= 1;
                            this.version = in.readInt32();
                        } else if (n == 18) {
                            // Each field-2 occurrence appends one parsed ChannelMessage.
                            if ((ch & 2) != 2) {
                                this.items = new ArrayList();
                                ch |= 2;
                            }
                            ((List) this.items).add(in.readMessage(ChannelMessage.PARSER, extensionRegistry));
                        } else if (n != 248) {
                            if (n != 250) {
                                // A false result from parseUnknownField ends parsing, just as a
                                // tag of 0 does.
                                if (!parseUnknownField(in, output, extensionRegistry, n)) {
                                    zInitFlag = true;
                                }
                            } else {
                                // The length prefix bounds the following varints. For example, a
                                // length of 3 covering the bytes for 5 (one byte) and 300 (two
                                // bytes) appends 5 and 300. popLimit then restores the outer
                                // limit.
                                int limit = in.pushLimit(in.readInt32());
                                // The list is replaced only when the packed run has bytes, so an
                                // empty run leaves the shared empty list in place.
                                if ((ch & 4) != 4 && in.getBytesUntilLimit() > 0) {
                                    this.packedCodes = new ArrayList();
                                    ch |= 4;
                                }
                                while (in.getBytesUntilLimit() > 0) {
                                    this.packedCodes.add(Integer.valueOf(in.readInt32()));
                                }
                                in.popLimit(limit);
                            }
                        } else {
                            // In unpacked form each element has its own tag. Packed and unpacked
                            // runs append to the same list in stream order.
                            if ((ch & 4) != 4) {
                                this.packedCodes = new ArrayList();
                                ch |= 4;
                            }
                            this.packedCodes.add(Integer.valueOf(in.readInt32()));
                        }
                    } else {
                        zInitFlag = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    InvalidProtocolBufferException ex = e;
                    ex.unfinishedMessage = this;
                    throw ex;
                } catch (IOException e2) {
                    InvalidProtocolBufferException ex2 = new InvalidProtocolBufferException(e2.getMessage());
                    ex2.unfinishedMessage = this;
                    throw ex2;
                }
            } catch (Throwable ex3) {
                if ((ch & 2) == 2) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                if ((ch & 4) == 4) {
                    this.packedCodes = Collections.unmodifiableList(this.packedCodes);
                }
                try {
                    output.flush();
                } catch (IOException e3) {
                } finally {
                    this.unknownFields = unknownBuilder.build();
                }
                makeExtensionsImmutable();
                throw ex3;
            }
        }
        // A normal exit repeats the finishing steps of the failure path.
        if ((ch & 2) == 2) {
            this.items = Collections.unmodifiableList(this.items);
        }
        if ((ch & 4) == 4) {
            this.packedCodes = Collections.unmodifiableList(this.packedCodes);
        }
        try {
            output.flush();
        } catch (IOException e4) {
        } finally {
            this.unknownFields = unknownBuilder.build();
        }
        makeExtensionsImmutable();
    }

    /**
     * Bits 2 and 4 of presenceBits mean the builder owns a private mutable copy of items or
     * packedCodes. A cleared bit means the list may be shared with a message, so it is copied
     * before anything is added.
     */
    public static final class Builder extends AbstractMessage.MessageBuilderBase {
        public int presenceBits;
        public int version = 6;
        public List<ChannelMessage> items = Collections.emptyList();

        public List<Integer> packedCodes = Collections.emptyList();

        /**
         * Takes version only when the source's presence bit is set, appends both lists, then
         * merges extensions and unknown fields.
         */
        public final void mergeFrom(PageIndexMessage m) {
            // The default instance holds only defaults, so merging it would change nothing.
            if (m == PageIndexMessage.DEFAULT_INSTANCE)
                return;
            boolean b = true;
            boolean z = (m.presenceBits & 0x1) == 1;
            if (!z)
                b = false;
            if (b) {
                int value = m.version;
                this.presenceBits |= 0x1;
                this.version = value;
            }
            if (!m.items.isEmpty())
                if (this.items.isEmpty()) {
                    // Borrows the source list without copying and clears bit 2, so a later merge
                    // copies it before appending instead of changing the source message's list.
                    this.items = m.items;
                    this.presenceBits &= 0xFFFFFFFD;
                } else {
                    if ((this.presenceBits & 0x2) != 2) {
                        this.items = new ArrayList<>(this.items);
                        this.presenceBits |= 0x2;
                    }
                    this.items.addAll(m.items);
                }
            if (!m.packedCodes.isEmpty())
                if (this.packedCodes.isEmpty()) {
                    this.packedCodes = m.packedCodes;
                    this.presenceBits &= 0xFFFFFFFB;
                } else {
                    if ((this.presenceBits & 0x4) != 4) {
                        this.packedCodes = new ArrayList<>(this.packedCodes);
                        this.presenceBits |= 0x4;
                    }
                    this.packedCodes.addAll(m.packedCodes);
                }
            mergeExtensionFields(m);
            this.unknownFields = this.unknownFields.concat(m.unknownFields);
        }

        /**
         * If parsing fails, the partial message attached to the exception is merged in the finally
         * block before the exception propagates, so fields read before the error are kept. The
         * merge after the try runs only on success.
         */
        public final void mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            PageIndexMessage parsedMessage;
            PageIndexMessage parsedMessage2 = null;
            try {
                parsedMessage = (PageIndexMessage) PageIndexMessage.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage2 = (PageIndexMessage) e.unfinishedMessage;
                throw e;
            } finally {
                if (parsedMessage2 != null)
                    mergeFrom(parsedMessage2);
            }
            mergeFrom(parsedMessage);
        }

        @Override
        public final AbstractMessageLite.BuilderConstructor findInitializers(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        /**
         * Unlike buildPartial, throws MissingRequiredFieldException when any item or the
         * extensions are not initialized.
         */
        @Override
        public final MessageLite build() {
            PageIndexMessage result = buildPartial();
            if (!result.isInitialized())
                throw new MissingRequiredFieldException();
            return result;
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            Builder builder = new Builder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        /**
         * Returns a new builder with the same fields as this one, as clone does, rather than
         * clearing anything.
         */
        @Override
        public final AbstractMessage.BuilderBase clearActiveUrl() {
            Builder builder = new Builder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        @Override
        public final AbstractMessage.BuilderBase mergeMessage(AbstractMessage message) {
            mergeFrom((PageIndexMessage) message);
            return this;
        }

        @Override
        public final MessageLite.Builder readFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        /**
         * Hands the lists to the result and wraps any owned copies as unmodifiable. Bits 2 and 4
         * are cleared, so the next change to this builder copies the lists instead of altering the
         * built message.
         */
        public final PageIndexMessage buildPartial() {
            PageIndexMessage result = new PageIndexMessage(this);
            int from_bitField0_ = this.presenceBits;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x1) == 1)
                to_bitField0_ |= 0x1;
            // Copied even when unset, so the result carries the builder's default of 6; only the
            // presence bit decides whether it is serialized.
            result.version = this.version;
            if ((this.presenceBits & 0x2) == 2) {
                this.items = Collections.unmodifiableList(this.items);
                this.presenceBits &= 0xFFFFFFFD;
            }
            result.items = this.items;
            if ((this.presenceBits & 0x4) == 4) {
                this.packedCodes = Collections.unmodifiableList(this.packedCodes);
                this.presenceBits &= 0xFFFFFFFB;
            }
            result.packedCodes = this.packedCodes;
            result.presenceBits = to_bitField0_;
            return result;
        }
    }

    public PageIndexMessage(int ch) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    public PageIndexMessage() {
        throw null;
    }

    /**
     * The parsed message may be uninitialized, since no isInitialized check is made here.
     */
    public static final Parser2 PARSER = new Parser2() {
        @Override
        public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new PageIndexMessage(input, extensionRegistry);
        }
    };

    /**
     * Shared empty message. Its fields are set in the static block below because the int
     * constructor assigns none of them.
     */
    public static final PageIndexMessage DEFAULT_INSTANCE = new PageIndexMessage(0);

    static {
        DEFAULT_INSTANCE.version = 6;
        DEFAULT_INSTANCE.items = Collections.emptyList();
        DEFAULT_INSTANCE.packedCodes = Collections.emptyList();
    }

    /**
     * Used by buildPartial, which fills in the fields afterwards; the unknown fields come from the
     * builder.
     */
    public PageIndexMessage(AbstractMessage.MessageBuilderBase builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    @Override
    public final MessageLite.Builder newBuilderForType() {
        return new Builder();
    }

    @Override
    public final MessageLite.Builder toBuilder() {
        Builder builder = new Builder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Called first so the size is cached before any bytes are written.
        getSerializedSize();
        AbstractMessage.ExtendableMessage.ExtensionWriter extensionWriter = new AbstractMessage.ExtendableMessage.ExtensionWriter();
        if ((this.presenceBits & 0x1) == 1)
            output.writeInt32(1, this.version);
        int i;
        for (i = 0; i < this.items.size(); i++)
            output.writeMessage(2, (MessageLite) this.items.get(i));
        // Written with one tag per element, which matches the per-element branch of the parser.
        for (i = 0; i < this.packedCodes.size(); i++)
            output.writeInt32(31, ((Integer) this.packedCodes.get(i)).intValue());
        // Writes extensions with field numbers below 19000, then the raw unknown fields last.
        extensionWriter.writeUntil(19000, output);
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        if ((this.presenceBits & 0x1) == 1)
            size = CodedOutputStream.computeInt32Size(1, this.version) + 0;
        int i;
        for (i = 0; i < this.items.size(); i++)
            size += CodedOutputStream.computeMessageSize(2, (MessageLite) this.items.get(i));
        int dataSize = 0;
        for (i = 0; i < this.packedCodes.size(); i++)
            dataSize += CodedOutputStream.computeInt32SizeNoTag(((Integer) this.packedCodes.get(i)).intValue());
        // Adds the payload of the field-31 values; the 2 matches the two-byte varint tag each
        // element carries in writeTo, since tag 248 is above 127.
        size = SizeMath.addListSize(this.packedCodes, 2, size + dataSize);
        size += extensionsSerializedSize();
        // Later calls return this cached total without recounting, so list changes made afterwards
        // are not reflected.
        this.memoizedSerializedSize = size += this.unknownFields.size();
        return size;
    }

    @Override
    public final boolean isInitialized() {
        // Only -1 leads to a fresh check; otherwise the earlier answer is returned.
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1)
            return true;
        if (initialized == 0)
            return false;
        int i;
        // Any uninitialized item, or uninitialized extensions, caches false; version and
        // packedCodes never affect the result.
        for (i = 0; i < this.items.size(); i++) {
            if (!((ChannelMessage) this.items.get(i)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        if (!extensionsAreInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }
}
