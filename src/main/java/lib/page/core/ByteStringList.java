/*
 * Holds a message with one repeated bytes field, number 1, and converts it to and from the
 * protocol buffer wire format. Parsing happens in the stream constructor, which both PARSER and
 * the Builder's merge path call. Fields it does not recognize are copied into unknownFields, so
 * writeTo emits them again after the known values. Parsing freezes the list into an unmodifiable
 * view. The Builder records in bitField0 whether it owns a private mutable copy, so a list shared
 * with a message is copied before it is changed. The serialized size is computed once and then
 * cached.
 */
package lib.page.core;

import java.io.IOException;

public final class ByteStringList extends AbstractMessage implements MessageLiteOrBuilder {
    public static final Parser2 PARSER;
    public static final ByteStringList DEFAULT_INSTANCE;
    /**
     * -1 means not yet checked, 1 means initialized and 0 means not initialized.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until getSerializedSize first runs. After that the stored value is returned without
     * recounting, so values must not change once it is set.
     */
    public int memoizedSerializedSize = -1;
    public UnknownFieldSet unknownFields;
    public LazyStringList values;

    static {
        ByteStringList byteStringList = new ByteStringList();
        DEFAULT_INSTANCE = byteStringList;
        // The no-argument constructor leaves values unset, so the shared default instance is given
        // the empty list here.
        byteStringList.values = LazyStringArrayList.EMPTY;
        PARSER = new Parser2() {
            @Override
            public final Object parse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ByteStringList(input);
            }
        };
    }

    public ByteStringList() {
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    public ByteStringList(BuilderBase builder) {
        super(0);
        this.unknownFields = builder.unknownFields;
    }

    public ByteStringList(CodedInputStream input) throws InvalidProtocolBufferException {
        // Starts from the shared empty list. A fresh mutable list replaces it on the first
        // element, so the shared list is never written to.
        this.values = LazyStringArrayList.EMPTY;
        UnknownFieldSet.Builder unknownFieldsOutput = new UnknownFieldSet.Builder();
        // Unrecognized fields are re-encoded through this stream into the builder, which becomes
        // unknownFields when parsing ends.
        CodedOutputStream output = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
        boolean done = false;
        boolean valuesMutable = false;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    // Tag 0 marks the end of input and ends the loop.
                    if (tag != 0) {
                        // 10 is field 1 with wire type 2 (1 << 3 | 2), the length-delimited bytes
                        // of one value.
                        if (tag == 10) {
                            LiteralByteString bytes = input.readBytes();
                            if (!valuesMutable) {
                                this.values = new LazyStringArrayList();
                                valuesMutable = true;
                            }
                            this.values.addByteString(bytes);
                            continue;
                        }
                        // Any other tag is skipped and copied to the unknown-field output. A false
                        // result also ends the loop.
                        if (input.skipField(tag, output)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (InvalidProtocolBufferException e) {
                    // Attaching the partly built message lets mergeFromInternal keep the values
                    // read before the failure.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e) {
                    // Other I/O errors are wrapped the same way, so callers only need to handle
                    // InvalidProtocolBufferException.
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e.getMessage());
                    invalidProtocolBufferException.unfinishedMessage = this;
                    throw invalidProtocolBufferException;
                }
            } catch (Throwable throwable) {
                // Even on failure the list is frozen and the unknown fields are built, so the
                // partial message handed to callers holds both.
                if (valuesMutable) {
                    this.values = this.values.getUnmodifiableView();
                }
                try {
                    output.flush();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.build();
                }
                throw throwable;
            }
        }
        // The same finishing steps run after a normal end of input.
        if (valuesMutable) {
            this.values = this.values.getUnmodifiableView();
        }
        try {
            output.flush();
        } catch (IOException ignored) {
        } finally {
            this.unknownFields = unknownFieldsOutput.build();
        }
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Called only to fill memoizedSerializedSize before writing; the result is not used here.
        getSerializedSize();
        for (int i = 0; i < this.values.size(); i++) {
            UnknownFieldSet byteString = this.values.getByteString(i);
            // Each value is written as a tag for field 1, type 2, then its length as a varint,
            // then its bytes, matching the tag 10 the parser reads.
            output.writeTag(1, 2);
            output.writeRawVarint32(byteString.size());
            output.writeRawBytes(byteString);
        }
        // Unknown fields follow all values, so their original position relative to field 1 is not
        // kept.
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        int cached = this.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        int dataSize = 0;
        for (int i = 0; i < this.values.size(); i++) {
            UnknownFieldSet byteString = this.values.getByteString(i);
            // Each value costs its length plus the varint size of that length. The one tag byte
            // per value is added below.
            int varintSize = CodedOutputStream.computeRawVarint32Size(byteString.size());
            dataSize += byteString.size() + varintSize;
        }
        // Example: values of 3 and 200 bytes need length varints of 1 and 2 bytes, so dataSize is
        // 206. Adding 2 tag bytes gives 208, plus the unknown fields' size.
        int size = 0 + dataSize + (this.values.size() * 1) + this.unknownFields.size();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // There are no required fields, so the first check records success and returns true.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final MessageLite.Builder newBuilderForType() {
        return new Builder();
    }

    @Override
    public final MessageLite.Builder toBuilder() {
        // Copies this message's values and unknown fields into a new builder through mergeFrom.
        Builder builder = new Builder();
        builder.mergeFrom(this);
        return builder;
    }

    /**
     * Bit 1 of bitField0 is set only while values is a mutable list this builder created and may
     * change in place.
     */
    public static final class Builder extends BuilderBase implements MessageLiteOrBuilder {
        public int bitField0;
        public LazyStringList values = LazyStringArrayList.EMPTY;

        @Override
        public final AbstractMessageLite.Builder readFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFromInternal(input, extensionRegistry);
            return this;
        }

        @Override
        public final MessageLite build() {
            // build differs from buildPartial only by the initialization check, which a freshly
            // built message always passes.
            ByteStringList result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw new UninitializedMessageException();
        }

        @Override
        public final BuilderBase cloneBuilder() {
            Builder builder = new Builder();
            // buildPartial freezes this builder's list, so afterwards both builders share an
            // unmodifiable list and each copies it before its next change.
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
        public final BuilderBase mergeFromMessage(AbstractMessage message) {
            mergeFrom((ByteStringList) message);
            return this;
        }

        public final ByteStringList buildPartial() {
            // The constructor copies only the unknown fields; values is assigned below.
            ByteStringList byteStringList = new ByteStringList(this);
            // If the builder owns a mutable list, the list is frozen and ownership is dropped, so
            // a later merge copies it instead of changing the list the new message now holds.
            if ((this.bitField0 & 1) == 1) {
                this.values = this.values.getUnmodifiableView();
                this.bitField0 &= -2;
            }
            byteStringList.values = this.values;
            return byteStringList;
        }

        public final void mergeFrom(ByteStringList other) {
            // Merging the default instance does nothing, including to unknown fields.
            if (other == ByteStringList.DEFAULT_INSTANCE) {
                return;
            }
            if (!other.values.isEmpty()) {
                // When this builder has no values, the other message's list is shared rather than
                // copied, and marked as not owned.
                if (this.values.isEmpty()) {
                    this.values = other.values;
                    this.bitField0 &= -2;
                } else {
                    // Otherwise the list is copied once into a mutable list owned by the builder,
                    // then extended. For example, merging [a] into [b] yields [b, a].
                    if ((this.bitField0 & 1) != 1) {
                        this.values = new LazyStringArrayList(this.values);
                        this.bitField0 |= 1;
                    }
                    this.values.addAll(other.values);
                }
            }
            // Unknown fields of both messages are joined, with this builder's first.
            this.unknownFields = this.unknownFields.concat(other.unknownFields);
        }

        /**
         * extensionRegistry is not used; parsing always goes through the stream constructor.
         */
        public final void mergeFromInternal(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ByteStringList partial = null;
            ByteStringList parsed;
            try {
                try {
                    ByteStringList.PARSER.getClass();
                    parsed = new ByteStringList(input);
                } catch (InvalidProtocolBufferException e) {
                    // A failed parse still merges the values read before the error into this
                    // builder, then rethrows the error.
                    partial = (ByteStringList) e.unfinishedMessage;
                    throw e;
                }
            } catch (Throwable throwable) {
                if (partial != null) {
                    mergeFrom(partial);
                }
                throw throwable;
            }
            mergeFrom(parsed);
        }

        @Override
        public final MessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFromInternal(input, extensionRegistry);
            return this;
        }
    }
}
