/*
 * Implements a protobuf-style message with one repeated field, number 1, holding ListItemMessage
 * entries, plus any unknown fields read from the wire. The stream constructor parses, the Builder
 * accumulates and merges, and buildPartial freezes the list into an immutable message. Serialized
 * size and initialization state are computed lazily and memoized. A builder and a built message
 * can share one list: the builder's bitField bit 1 records whether the builder owns a private
 * mutable copy, and the builder copies the list before appending whenever it does not own one.
 */
package lib.page.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListMessage extends AbstractMessage implements MessageLiteOrBuilder {
    public static final Parser2 PARSER;
    public List<ListItemMessage> items;
    public final UnknownFieldSet unknownFields;
    /**
     * Three-state cache: -1 means not yet checked, 0 means some item is uninitialized, 1 means
     * every item is initialized.
     */
    public byte memoizedInitialized;
    /**
     * -1 means the size has not been computed yet.
     */
    public int memoizedSize;

    public static final ListMessage DEFAULT_INSTANCE;

    public ListMessage() {
        this.memoizedInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    /**
     * Leaves items unset; buildPartial assigns them right after this constructor returns.
     */
    public ListMessage(AbstractMessage.BuilderBase builder) {
        super(0);
        this.memoizedInitialized = -1;
        this.memoizedSize = -1;

        this.unknownFields = builder.unknownFields;
    }

    public static final class Builder extends AbstractMessage.BuilderBase implements MessageLiteOrBuilder {
        /**
         * Bit 1 set means items is an ArrayList that this builder created and may append to. Clear
         * means the list may be shared or immutable and must be copied before any append.
         */
        public int bitField;
        public List<ListItemMessage> items;

        public Builder() {
            // Starts with the shared immutable empty list, so nothing is allocated until items are
            // merged in.
            this.items = Collections.emptyList();
        }

        @Override
        public final MessageLite build() {
            ListMessage buildPartial = this.buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            // Reached when any item reports that it is uninitialized.
            throw new MissingRequiredFieldException();
        }

        @Override
        public final AbstractMessage.BuilderBase copyBuilder() {
            Builder builder = new Builder();
            // buildPartial freezes the list, so the copy starts out sharing it and copies it on
            // its first append, because its bit 1 is clear.
            builder.mergeFrom(this.buildPartial());
            return builder;
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            Builder builder = new Builder();
            builder.mergeFrom(this.buildPartial());
            return builder;
        }

        @Override
        public final AbstractMessage.BuilderBase mergeFromAny(AbstractMessage message) {
            this.mergeFrom((ListMessage) message);
            return this;
        }

        public final ListMessage buildPartial() {
            ListMessage label = new ListMessage(this);
            // Freezing hands the built message an unmodifiable view. Clearing bit 1 then forces
            // the builder to copy the list before it appends again, so the message can never see
            // later changes.
            if ((this.bitField & 1) == 1) {
                this.items = Collections.unmodifiableList(this.items);
                this.bitField &= -2;
            }
            label.items = this.items;
            return label;
        }

        public final void mergeFrom(ListMessage label) {
            // The short cut compares by identity; another empty message still goes through the
            // merge below.
            if (label == ListMessage.DEFAULT_INSTANCE) {
                return;
            }
            if (!label.items.isEmpty()) {
                // An empty builder adopts the other message's list without copying and marks it as
                // not owned. Example: merging [a,b] into an empty builder shares that list;
                // merging [c] next copies it to a new ArrayList [a,b], sets bit 1 and appends,
                // giving [a,b,c].
                if (this.items.isEmpty()) {
                    this.items = label.items;
                    this.bitField &= -2;
                } else {
                    if ((this.bitField & 1) != 1) {
                        this.items = new ArrayList<ListItemMessage>(this.items);
                        this.bitField |= 1;
                    }
                    this.items.addAll(label.items);
                }
            }
            // The builder's unknown fields come first and the merged message's are appended after
            // them.
            this.unknownFields = this.unknownFields.concat(label.unknownFields);
        }

        /**
         * Parses one message from the stream and merges it. If parsing fails, the partially read
         * message from the exception is merged before the error is rethrown, so fields read before
         * the failure stay in the builder.
         */
        public final void parseAndMerge(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            ListMessage unfinished = null;
            ListMessage parsedMessage;
            try {
                try {
                    ListMessage.PARSER.getClass();
                    parsedMessage = new ListMessage(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    unfinished = (ListMessage) e.unfinishedMessage;
                    throw e;
                }
            } catch (Throwable th) {
                if (unfinished != null) {
                    mergeFrom(unfinished);
                }
                throw th;
            }
            mergeFrom(parsedMessage);
        }

        @Override
        public final AbstractMessageLite.Builder mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            parseAndMerge(codedInputStream, extensionRegistryLite);
            return this;
        }

        @Override
        public final MessageLite.Builder mergeFromInput(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            parseAndMerge(codedInputStream, extensionRegistryLite);
            return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Computing the size first fills memoizedSize before any bytes are written.
        this.getSerializedSize();
        for (int i = 0; i < this.items.size(); ++i) {
            // Each item is written as field 1, length-delimited, which is tag 10 on the wire.
            codedOutputStream.writeMessage(1, this.items.get(i));
        }
        // Unknown fields are written back unchanged after the known ones, so fields this code does
        // not recognize survive a round trip.
        codedOutputStream.writeRawBytes(this.unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        int memoizedSize = this.memoizedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int n = 0;
        for (int i = 0; i < this.items.size(); ++i) {
            n += CodedOutputStream.computeMessageSize(1, this.items.get(i));
        }
        // Example: two items of 5 encoded bytes each, plus 3 bytes of unknown fields, give 13, and
        // that value is cached.
        return this.memoizedSize = this.unknownFields.size() + n;
    }

    @Override
    public final boolean isInitialized() {
        byte memoizedInitialized = this.memoizedInitialized;
        if (memoizedInitialized == 1) {
            return true;
        } else if (memoizedInitialized == 0) {
            return false;
        } else {
            for (int i = 0; i < this.items.size(); ++i) {
                if (!this.items.get(i).isInitialized()) {
                    // The first uninitialized item ends the scan, and the result is cached as 0.
                    this.memoizedInitialized = 0;
                    return false;
                }
            }
            this.memoizedInitialized = 1;
            return true;
        }
    }

    static {
        // Parsing goes to the stream constructor, which attaches the partial message to any
        // InvalidProtocolBufferException it throws.
        PARSER = new Parser2() {
            @Override
            public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new ListMessage(codedInputStream, extensionRegistryLite);
            }
        };
        (DEFAULT_INSTANCE = new ListMessage()).items = Collections.emptyList();
    }

    @Override
    public final MessageLite.Builder newBuilderForType() {
        return new Builder();
    }

    @Override
    public final MessageLite.Builder toBuilder() {
        // The new builder is empty, so it shares this message's list until its first append.
        Builder builder = new Builder();
        builder.mergeFrom(this);
        return builder;
    }

    public ListMessage(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this.memoizedInitialized = -1;
        this.memoizedSize = -1;
        this.items = Collections.emptyList();
        final UnknownFieldSet.Output output = new UnknownFieldSet.Output();
        // Unknown fields are re-encoded into this buffer as they are skipped, then kept as bytes
        // in unknownFields.
        final CodedOutputStream unknownFieldsOutput = CodedOutputStream.newInstance(output, 1);
        boolean done = false;
        int mutableBits = 0;
        while (!done) {
            try {
                try {
                    final int tag = codedInputStream.readTag();
                    // A tag of 0 means the input has ended, and the loop stops.
                    if (tag != 0) {
                        // 10 is field 1 with the length-delimited wire type.
                        if (tag == 10) {
                            // The mutable list is created only for the first item; later items
                            // reuse it.
                            if ((mutableBits & 0x1) != 0x1) {
                                this.items = new ArrayList<ListItemMessage>();
                                mutableBits |= 0x1;
                            }
                            ((List) this.items).add(codedInputStream.readMessage(ListItemMessage.PARSER, extensionRegistryLite));
                            continue;
                        }
                        // skipField copies the unrecognized field into the unknown-fields output.
                        // It returns false on an end-group tag, which also ends parsing.
                        if (codedInputStream.skipField(tag, unknownFieldsOutput)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (InvalidProtocolBufferException e) {
                    // Attaching this object as the partial result lets a caller keep what was
                    // parsed before the error.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException ex) {
                    // Other I/O errors are rewrapped so callers only have to handle
                    // InvalidProtocolBufferException, still with the partial message attached.
                    final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ex.getMessage());
                    wrapped.unfinishedMessage = this;
                    throw wrapped;
                }
            } catch (Throwable th) {
                // Freezes the list and captures unknown fields even when parsing fails, so the
                // partial message is complete and immutable.
                if ((mutableBits & 0x1) == 0x1) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                try {
                    // A flush failure is ignored; the finally block still stores whatever bytes
                    // were buffered.
                    unknownFieldsOutput.flush();
                }
                catch (IOException ex) {}
                finally {
                    this.unknownFields = output.toByteString();
                }
                throw th;
            }
        }
        // On success the list is frozen the same way, so the message's items can never be
        // modified.
        if ((mutableBits & 0x1) == 0x1) {
            this.items = Collections.unmodifiableList(this.items);
        }
        try {
            unknownFieldsOutput.flush();
        }
        catch (IOException ex) {}
        finally {
            this.unknownFields = output.toByteString();
        }
    }
}
