/*
 * A protocol-buffer lite message with four int32 fields (type, count, second, flags), two nested
 * Item messages (first, third), extensions, and preserved unknown bytes. Parsing goes through the
 * stream constructor, which both PARSER and Builder.mergeFromStream call. The Builder collects
 * field values, and buildPartial copies them into a new message. Each field's presence is a bit in
 * bitField, and writeTo, getSerializedSize, isInitialized and mergeFrom test those bits rather
 * than the values. Serialized size and initialization state are cached on the message, with -1
 * meaning not yet computed.
 */
package lib.page.core;

import java.io.IOException;

public final class ChannelMessage extends GeneratedMessageLite.ExtendableMessage<ChannelMessage> {
    /**
     * Each parse through PARSER runs the stream constructor. A parse error therefore arrives as
     * InvalidProtocolBufferException carrying the partly read message.
     */
    public static final AbstractParser PARSER = new AbstractParser() {
        @Override
        public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ChannelMessage(input, extensionRegistry);
        }
    };
    /**
     * The shared empty message, set up in the static block. mergeFrom treats it as a no-op source,
     * and getDefaultInstanceForType returns it.
     */
    public static final ChannelMessage DEFAULT_INSTANCE;
    /**
     * Tri-state cache for isInitialized: -1 means not yet checked, 0 means false, 1 means true.
     */
    public byte memoizedIsInitialized;
    /**
     * Cached result of getSerializedSize; it stays -1 until the first call computes it.
     */
    public int memoizedSerializedSize;
    public final ByteString unknownFields;
    /**
     * Presence bits: 1 type, 2 count, 4 first, 8 second, 16 third, 32 flags. Bits 8 and 16 do not
     * follow field-number order: second is field 5 and third is field 4.
     */
    public int bitField;
    public int count;
    public Item first;
    public int flags;
    public int second;
    public int type;
    public Item third;

    /**
     * Mutable accumulator that uses the same bit layout as the message. Both Item fields start at
     * Item.DEFAULT_INSTANCE rather than null.
     */
    public static final class Builder extends GeneratedMessageLite.ExtendableBuilder {
        public int bitField;
        public int count;
        public Item first = Item.DEFAULT_INSTANCE;
        public int flags;
        public int second;
        public Item third = Item.DEFAULT_INSTANCE;
        public int type;

        @Override
        public final AbstractMessageLite.Builder b_4(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public final MessageLite build() {
            // Fails when the required count field (bit 2) is absent, or when a present nested Item
            // or an extension is itself uninitialized, as decided by isInitialized.
            ChannelMessage partial = buildPartial();
            if (partial.isInitialized()) {
                return partial;
            }
            throw new UninitializedMessageException();
        }

        @Override
        public final GeneratedMessageLite.Builder c_5() {
            Builder builder = new Builder();
            // Copies the builder through the unchecked buildPartial, so a builder in an
            // uninitialized state can still be copied.
            builder.mergeFrom(buildPartial());
            return builder;
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            Builder builder = new Builder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        @Override
        public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
            // Any message that is not a ChannelMessage makes this cast throw ClassCastException.
            mergeFrom((ChannelMessage) message);
            return this;
        }

        /**
         * Copies every value whether or not its bit is set, but carries over only the bits that
         * are set. For example, builder bits 0b000101 give a message marked with type and first
         * only, while the other fields still hold the builder's values unmarked.
         */
        public final ChannelMessage buildPartial() {
            ChannelMessage channelMessage = new ChannelMessage(this);
            int bits = this.bitField;
            int resultBits = 0;
            if ((bits & 1) == 1) {
                resultBits = 1;
            }
            channelMessage.type = this.type;
            if ((bits & 2) == 2) {
                resultBits |= 2;
            }
            channelMessage.count = this.count;
            if ((bits & 4) == 4) {
                resultBits |= 4;
            }
            channelMessage.first = this.first;
            if ((bits & 8) == 8) {
                resultBits |= 8;
            }
            channelMessage.second = this.second;
            if ((bits & 16) == 16) {
                resultBits |= 16;
            }
            channelMessage.third = this.third;
            if ((bits & 32) == 32) {
                resultBits |= 32;
            }
            channelMessage.flags = this.flags;
            channelMessage.bitField = resultBits;
            return channelMessage;
        }

        /**
         * Scalar fields present in the source overwrite this builder's values; fields absent there
         * leave them untouched.
         */
        public final void mergeFrom(ChannelMessage channelMessage) {
            // Merging the default instance would change nothing, so it is skipped outright.
            if (channelMessage != ChannelMessage.DEFAULT_INSTANCE) {
                if ((channelMessage.bitField & 1) == 1) {
                    int otherType = channelMessage.type;
                    this.bitField |= 1;
                    this.type = otherType;
                }
                if ((channelMessage.bitField & 2) == 2) {
                    int otherCount = channelMessage.count;
                    this.bitField |= 2;
                    this.count = otherCount;
                }
                if ((channelMessage.bitField & 4) == 4) {
                    Item item = channelMessage.first;
                    // If this builder has no first, or holds only the default, the source Item is
                    // taken as is. Otherwise the two are merged field by field through an Item
                    // builder. The third field follows the same rule below.
                    if ((this.bitField & 4) != 4 || this.first == Item.DEFAULT_INSTANCE) {
                        this.first = item;
                    } else {
                        Item.Builder builder = Item.toBuilder(this.first);
                        builder.mergeFrom(item);
                        this.first = builder.buildPartial();
                    }
                    this.bitField |= 4;
                }
                if ((channelMessage.bitField & 8) == 8) {
                    int otherSecond = channelMessage.second;
                    this.bitField |= 8;
                    this.second = otherSecond;
                }
                if ((channelMessage.bitField & 16) == 16) {
                    Item otherItem = channelMessage.third;
                    if ((this.bitField & 16) != 16 || this.third == Item.DEFAULT_INSTANCE) {
                        this.third = otherItem;
                    } else {
                        Item.Builder thirdBuilder = Item.toBuilder(this.third);
                        thirdBuilder.mergeFrom(otherItem);
                        this.third = thirdBuilder.buildPartial();
                    }
                    this.bitField |= 16;
                }
                if ((channelMessage.bitField & 32) == 32) {
                    int otherFlags = channelMessage.flags;
                    this.bitField |= 32;
                    this.flags = otherFlags;
                }
                // Extensions and unknown bytes accumulate, with the source's unknown bytes
                // appended after the existing ones.
                mergeExtensionFields(channelMessage);
                this.unknownFields = this.unknownFields.concat(channelMessage.unknownFields);
            }
        }

        /**
         * Parses a whole message from the stream, then merges it in. If parsing fails, the part
         * read before the error (attached by the constructor as unfinishedMessage) is still merged
         * before the exception is rethrown, so the builder keeps that partial data.
         */
        public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ChannelMessage partial = null;
            ChannelMessage parsed;
            try {
                try {
                    parsed = new ChannelMessage(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    partial = (ChannelMessage) e.unfinishedMessage;
                    throw e;
                }
            } catch (Throwable th) {
                if (partial != null) {
                    mergeFrom(partial);
                }
                throw th;
            }
            mergeFrom(parsed);
        }

        @Override
        public final MessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFromStream(input, extensionRegistry);
            return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Computes and caches the sizes, including the nested Item sizes, before any bytes are
        // written.
        getSerializedSize();
        GeneratedMessageLite.ExtendableMessage.ExtensionWriter extensionWriter = new GeneratedMessageLite.ExtendableMessage.ExtensionWriter();
        // Fields are written in field-number order 1 to 6. That is why third (field 4, bit 16)
        // comes before second (field 5, bit 8).
        if ((this.bitField & 1) == 1) {
            output.writeInt32(1, this.type);
        }
        if ((this.bitField & 2) == 2) {
            output.writeInt32(2, this.count);
        }
        if ((this.bitField & 4) == 4) {
            output.writeMessage(3, this.first);
        }
        if ((this.bitField & 16) == 16) {
            output.writeMessage(4, this.third);
        }
        if ((this.bitField & 8) == 8) {
            output.writeInt32(5, this.second);
        }
        if ((this.bitField & 32) == 32) {
            output.writeInt32(6, this.flags);
        }
        // Writes extension fields numbered below 200, then the raw unknown bytes kept from
        // parsing.
        extensionWriter.writeUntil(200, output);
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int bits = this.bitField;
        // Each present field adds its tag plus its varint value. For example, type = 1 costs 2
        // bytes (one tag byte, one value byte), while a negative int32 costs 11 bytes because it
        // is sign-extended to ten varint bytes.
        int size = (bits & 1) == 1 ? CodedOutputStream.computeInt32Size(1, this.type) + 0 : 0;
        if ((bits & 2) == 2) {
            size += CodedOutputStream.computeInt32Size(2, this.count);
        }
        if ((bits & 4) == 4) {
            size += CodedOutputStream.computeMessageSize(3, this.first);
        }
        if ((bits & 16) == 16) {
            size += CodedOutputStream.computeMessageSize(4, this.third);
        }
        if ((bits & 8) == 8) {
            size += CodedOutputStream.computeInt32Size(5, this.second);
        }
        if ((bits & 32) == 32) {
            size += CodedOutputStream.computeInt32Size(6, this.flags);
        }
        // Extensions and retained unknown bytes are counted too, so the total matches exactly what
        // writeTo emits.
        int totalSize = size + extensionsSerializedSize() + this.unknownFields.size();
        this.memoizedSerializedSize = totalSize;
        return totalSize;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // count (bit 2) is required: without it the message is never initialized, whatever the
        // other fields hold.
        if ((this.bitField & 2) == 2) {
            // A nested Item is checked only when it is present; a missing first or third does not
            // fail the check.
            if ((this.bitField & 4) == 4 && !this.first.isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if ((this.bitField & 16) == 16 && !this.third.isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (extensionsAreInitialized()) {
                this.memoizedIsInitialized = 1;
                return true;
            } else {
                this.memoizedIsInitialized = 0;
                return false;
            }
        } else {
            this.memoizedIsInitialized = 0;
            return false;
        }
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

    static {
        // The int constructor skips parsing and sets empty unknown fields. The values are then set
        // explicitly, and no presence bits are set.
        ChannelMessage channelMessage = new ChannelMessage(0);
        DEFAULT_INSTANCE = channelMessage;
        channelMessage.type = 0;
        channelMessage.count = 0;
        channelMessage.first = Item.DEFAULT_INSTANCE;
        channelMessage.second = 0;
        channelMessage.third = Item.DEFAULT_INSTANCE;
        channelMessage.flags = 0;
    }

    /**
     * Takes over the builder's unknown bytes; buildPartial then fills in the fields and the bits.
     */
    public ChannelMessage(GeneratedMessageLite.ExtendableBuilder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    public ChannelMessage(int i) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteString.EMPTY;
    }

    /**
     * Reads tags until the input ends or parseUnknownField stops it. Each tag is the field number
     * shifted left by 3, ORed with the wire type. For example, 8 is field 1 as a varint, and 26 is
     * field 3 length-delimited (3 << 3 | 2).
     */
    public ChannelMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        boolean done = false;
        this.type = 0;
        this.count = 0;
        this.first = Item.DEFAULT_INSTANCE;
        this.second = 0;
        this.third = Item.DEFAULT_INSTANCE;
        this.flags = 0;
        ByteString.Output unknownFieldsOutput = new ByteString.Output();
        // Unrecognized fields are re-encoded into this buffer so that a later writeTo emits them
        // again.
        CodedOutputStream unknownFieldsStream = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    switch (tag) {
                        // A tag of 0 is what readTag returns at the end of input.
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.bitField |= 1;
                            this.type = input.readInt32();
                            break;
                        case 16:
                            this.bitField |= 2;
                            this.count = input.readInt32();
                            break;
                        case 26:
                            Item.Builder builder = null;
                            // A repeated occurrence of field 3 is merged into the earlier value
                            // instead of replacing it. Field 4 is handled the same way below.
                            if ((this.bitField & 4) == 4) {
                                builder = Item.toBuilder(this.first);
                            }
                            this.first = (Item) input.readMessage(Item.PARSER, extensionRegistry);
                            if (builder != null) {
                                builder.mergeFrom(this.first);
                                this.first = builder.buildPartial();
                            }
                            this.bitField |= 4;
                            break;
                        case 34:
                            Item.Builder thirdBuilder = null;
                            if ((this.bitField & 16) == 16) {
                                thirdBuilder = Item.toBuilder(this.third);
                            }
                            this.third = (Item) input.readMessage(Item.PARSER, extensionRegistry);
                            if (thirdBuilder != null) {
                                thirdBuilder.mergeFrom(this.third);
                                this.third = thirdBuilder.buildPartial();
                            }
                            this.bitField |= 16;
                            break;
                        case 40:
                            this.bitField |= 8;
                            this.second = input.readInt32();
                            break;
                        case 48:
                            this.bitField |= 32;
                            this.flags = input.readInt32();
                            break;
                        default:
                            // A false return ends parsing of this message. Otherwise the field has
                            // been stored as an extension or written to the unknown-field stream.
                            if (!parseUnknownField(input, unknownFieldsStream, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached so that callers such as
                    // mergeFromStream can keep what was read.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e) {
                    // Plain I/O errors are converted into InvalidProtocolBufferException, with the
                    // partial message attached in the same way.
                    InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e.getMessage());
                    exception.unfinishedMessage = this;
                    throw exception;
                }
            } catch (Throwable th) {
                // Even on failure, the unknown bytes read so far are captured and the extensions
                // frozen before rethrowing, so the attached partial message is complete as far as
                // it goes.
                try {
                    unknownFieldsStream.flush();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
                throw th;
            }
        }
        // On normal completion, flushes the buffered unknown-field bytes into the message and
        // makes the extension set immutable.
        try {
            unknownFieldsStream.flush();
        } catch (IOException ignored) {
        } finally {
            this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
    }
}
