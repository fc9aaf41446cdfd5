/*
 * Protocol-buffer lite message with a single optional varint field (number 1), extension fields
 * and retained unknown bytes. The stream constructor does the parsing: it fills value and
 * bitField0 and collects unrecognized tags into unknownFields. writeTo and getSerializedSize emit
 * and measure the same three parts, and the size is memoized. The nested Builder copies the
 * presence bit and value into new messages and merges other messages or parsed streams into
 * itself. Bit 0 of bitField0 records whether value was set, so an explicit 0 can be told apart
 * from an absent value.
 */
package lib.page.core;

import java.io.IOException;

public final class ProtoMessage extends GeneratedMessageLite.ExtendableMessage<ProtoMessage> {
    /**
     * Parsing is delegated entirely to the stream constructor.
     */
    public static final Parser2 PARSER = new Parser2() {
        @Override
        public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return new ProtoMessage(input, registry);
        }
    };
    /**
     * Built without parsing and with empty unknown fields. mergeFromMessage recognizes it by
     * identity and skips it.
     */
    public static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage(0);
    /**
     * Three-state cache: -1 means not yet checked, 0 means false, 1 means true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means the size has not been computed yet.
     */
    public int memoizedSize = -1;
    public final ByteString unknownFields;
    public int value;
    public int bitField0;

    static {
        DEFAULT_INSTANCE.value = 0;
    }

    public ProtoMessage(GeneratedMessageLite.ExtendableBuilder builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    public ProtoMessage(int noInit) {
        this.unknownFields = ByteString.b;
    }

    public ProtoMessage() {
        throw new NullPointerException();
    }

    @Override
    public void writeTo(CodedOutputStream cs) throws IOException {
        // The size is computed and cached before any bytes are written.
        this.getSerializedSize();
        GeneratedMessageLite.ExtendableMessage<ProtoMessage>.ExtensionWriter writer = this.i();
        // Field 1 is written only when its presence bit is set. Extensions follow it and unknown
        // bytes come last, keeping field order.
        if ((this.bitField0 & 1) == 1) {
            cs.m(1, this.value);
        }

        writer.writeUntil(200, cs);
        cs.r(this.unknownFields);
    }

    @Override
    public MessageLite getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            int result = 0;
            // An unset field adds nothing, so an empty message sizes as its extensions plus its
            // unknown bytes.
            if ((this.bitField0 & 1) == 1) {
                result = 0 + CodedOutputStream.b(1, this.value);
            }

            result += this.e();
            result += this.unknownFields.size();
            this.memoizedSize = result;
            return result;
        }
    }

    @Override
    public boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        } else if (initialized == 0) {
            return false;
        } else if (!this.d()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public MessageLite.Builder newBuilderForType() {
        return new Builder();
    }

    @Override
    public MessageLite.Builder toBuilder() {
        Builder builder = new Builder();
        builder.mergeFromMessage(this);
        return builder;
    }

    /**
     * Reads tags until it meets tag 0 or a tag that parseUnknownField rejects. Tag 8 is field 1
     * with wire type 0, because (1 << 3) | 0 = 8. If tag 8 repeats, the last value read wins.
     */
    public ProtoMessage(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        boolean done = false;
        this.value = 0;
        ByteString.Output unknownFieldsOutput = new ByteString.Output();
        CodedOutputStream unknownFieldsStream = CodedOutputStream.newInstance(unknownFieldsOutput, 1);

        try {
            while (!done) {
                int tag = input.n();
                if (tag != 0) {
                    if (tag == 8) {
                        this.bitField0 |= 1;
                        this.value = input.k();
                        continue;
                    }
                    if (parseUnknownField(input, unknownFieldsStream, registry, tag)) {
                        continue;
                    }
                }
                done = true;
            }
        } catch (InvalidProtocolBufferException e) {
            // The partial message travels with the exception so parseAndMerge can still merge
            // whatever was read.
            e.b = this;
            throw e;
        } catch (IOException e) {
            // Any other I/O failure is rewrapped so callers see a single exception type that
            // carries the partial message.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
            wrapped.b = this;
            throw wrapped;
        } finally {
            // This runs on every path, so the final unknownFields is always assigned, even when
            // parsing fails.
            try {
                unknownFieldsStream.i();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = unknownFieldsOutput.e();
            }

            this.h();
        }
    }

    public static final class Builder extends GeneratedMessageLite.ExtendableBuilder {
        public int bitField0;
        public int value;

        @Override
        public MessageLite build() {
            ProtoMessage result = new ProtoMessage(this);
            // Only bit 0 is copied; any other builder bits are dropped.
            int bv= bitField0;
            int to_bv= 0;
            if((bv & 0x1) == 0x1) {
                to_bv |= 0x1;
            }
            result.value= value;
            result.bitField0= to_bv;
            // build() throws MissingRequiredFieldException rather than return a message that fails
            // isInitialized.
            if(result.isInitialized())
                return result;
            throw new MissingRequiredFieldException();
        }

        @Override
        public final Builder clone() {
            Builder clone = new Builder();
            // Snapshots the builder into a message and merges that into a fresh builder, so the
            // clone receives the value, the extensions and the unknown fields.
            ProtoMessage copy = new ProtoMessage(this);
            int bv= bitField0;
            int to_bv= 0;
            if((bv & 0x1) == 0x1) {
                to_bv |= 0x1;
            }
            copy.value= value;
            copy.bitField0= to_bv;
            clone.mergeFromMessage(copy);
            return clone;
        }

        @Override
        public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
            this.mergeFromMessage((ProtoMessage) message);
            return this;
        }

        public final void mergeFromMessage(ProtoMessage other) {
            if (other == ProtoMessage.DEFAULT_INSTANCE) {
                return;
            }
            // value is overwritten only when the other message has it set, so unset fields never
            // clobber existing ones.
            if ((other.bitField0 & 0x1) == 0x1 ) {
                this.bitField0 |= 0x1;
                this.value = other.value;
            }
            this.mergeExtensionFields(other);
            // The other message's unknown bytes are appended after this builder's own.
            this.unknownFields = this.unknownFields.concat(other.unknownFields);
        }

        @Override
        public final Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            this.parseAndMerge(input, registry);
            return this;
        }

        public final void parseAndMerge(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            ProtoMessage parsed = null;
            try {
                parsed = new ProtoMessage(input, registry);
            } catch (InvalidProtocolBufferException e) {
                // Whatever was parsed before the failure is still merged in the finally block, and
                // then the exception propagates.
                parsed = (ProtoMessage) e.b;
                throw e;
            } finally {
                if (parsed != null) {
                    this.mergeFromMessage(parsed);
                }
            }
        }
    }
}
