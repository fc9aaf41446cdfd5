/*
 * Message with a repeated cn3 field 1, an optional int field 2 and unknown fields kept from
 * parsing. Data enters through the parsing constructor, which Builder.mergeFrom wraps, and leaves
 * through a. Messages and builders exchange data through mergeFromParsed and buildPartial. The
 * items list is shared copy-on-write, tracked by bit 1 of the builder's bitField0. Size and
 * initialization results are cached on the message.
 */
package lib.page.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RepeatedItemsMessage extends cv1 implements i43 {
    /**
     * Each call runs the parsing constructor on the given input.
     */
    public static final i1 PARSER = new i1() {
        @Override
        public final Object a(c10 input, tj1 extensionRegistry) throws od2 {
            return new RepeatedItemsMessage(input, extensionRegistry);
        }
    };
    public static final RepeatedItemsMessage DEFAULT_INSTANCE = new RepeatedItemsMessage();
    /**
     * Tri-state cache: -1 means not yet checked, 0 known uninitialized, 1 known initialized.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; getSerializedSize fills it on the first call and returns the
     * cached value after that.
     */
    public int memoizedSerializedSize = -1;
    public final ms unknownFields;
    public List<cn3> items;
    public int value;
    /**
     * Bit 1 marks value as present; only then is it written or merged.
     */
    public int bitField0;

    static {
        // The no-argument constructor leaves items unset, so the default instance gets its empty
        // list and -1 value here.
        DEFAULT_INSTANCE.items = Collections.emptyList();
        DEFAULT_INSTANCE.value = -1;
    }

    /**
     * Used by buildPartial, which fills items, value and bitField0 afterwards; unknown fields come
     * from the builder's b_3.
     */
    public RepeatedItemsMessage(cv1.a_2 builder) {
        super(0);
        this.unknownFields = builder.b_3;
    }

    public static Builder newBuilderFrom(RepeatedItemsMessage message) {
        Builder builder = new Builder();
        builder.mergeFromParsed(message);
        return builder;
    }

    @Override
    public final void a(d10 codedOutput) throws IOException {
        // Called to fill memoizedSerializedSize before any bytes are written.
        getSerializedSize();
        for (int i = 0; i < this.items.size(); i++) {
            codedOutput.o(1, this.items.get(i));
        }
        // A -1 value that was never marked present writes no field 2.
        if ((this.bitField0 & 1) == 1) {
            codedOutput.m(2, this.value);
        }
        codedOutput.r(this.unknownFields);
    }

    public final Builder copyToBuilder() {
        return newBuilderFrom(this);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int itemsSize = 0;
        for (int i = 0; i < this.items.size(); i++) {
            itemsSize += d10.d(1, this.items.get(i));
        }
        // The total is each item's field 1 size, plus the field 2 size when present, plus the
        // unknown fields' size.
        int totalSize = (this.bitField0 & 1) == 1 ? itemsSize + d10.b(2, this.value) : itemsSize;
        return this.memoizedSerializedSize = this.unknownFields.size() + totalSize;
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        // One uninitialized item makes the whole message uninitialized, and either answer is
        // cached; an empty list counts as initialized.
        for (int i = 0; i < this.items.size(); i++) {
            if (!this.items.get(i).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final h43.a_2 newBuilderForType() {
        return new Builder();
    }

    @Override
    public final h43.a_2 toBuilder() {
        return newBuilderFrom(this);
    }

    public RepeatedItemsMessage() {
        this.unknownFields = ms.b;
    }

    public RepeatedItemsMessage(c10 input, tj1 extensionRegistry) throws od2 {
        // Defaults first, so a stream with neither field leaves items empty and value -1.
        this.items = Collections.emptyList();
        this.value = -1;
        ms.b output = new ms.b();
        d10 codedOutput = d10.j(output, 1);
        boolean done = false;
        // Bit 1 records that items is a fresh ArrayList created by this parse.
        int mutableBits = 0;
        while (!done) {
            try {
                try {
                    int tag = input.n();
                    // Tag 0 ends the loop. In the protobuf wire encoding, 10 is field 1 with wire
                    // type 2 (1 << 3 | 2) and 16 is field 2 with wire type 0 (2 << 3 | 0),
                    // matching the field numbers a writes.
                    if (tag != 0) {
                        if (tag == 10) {
                            // The list is only created on the first field 1, so a stream without
                            // items keeps the shared empty list.
                            if ((mutableBits & 1) != 1) {
                                this.items = new ArrayList<>();
                                mutableBits |= 1;
                            }
                            ((List) this.items).add(input.g(cn3.w, extensionRegistry));
                            continue;
                        }
                        if (tag == 16) {
                            this.bitField0 |= 1;
                            this.value = input.k();
                            continue;
                        }
                        // Any other tag goes to input.q with codedOutput; a false result stops
                        // parsing just as tag 0 does.
                        if (input.q(tag, codedOutput)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (od2 e) {
                    // The partly filled message travels on the exception, so a builder can still
                    // merge what was read.
                    e.b = this;
                    throw e;
                } catch (IOException e2) {
                    // An IOException is rewrapped as od2 with the same message and the partial
                    // message attached.
                    od2 exception = new od2(e2.getMessage());
                    exception.b = this;
                    throw exception;
                }
            } catch (Throwable th) {
                // The error path also freezes items, so the partial message carried by the
                // exception never exposes a mutable list.
                if ((mutableBits & 1) == 1) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                try {
                    // An IOException from this call is dropped, and unknownFields is still
                    // assigned in finally.
                    codedOutput.i();
                } catch (IOException e3) {
                } finally {
                    this.unknownFields = output.e();
                }
                throw th;
            }
        }
        // The success path finishes the same way: freeze items, then take unknownFields from
        // output.
        if ((mutableBits & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
        }
        try {
            codedOutput.i();
        } catch (IOException e4) {
        } finally {
            this.unknownFields = output.e();
        }
    }

    public static final class Builder extends cv1.a_2 implements i43 {
        /**
         * Bit 1 means items is a private ArrayList this builder may add to; bit 2 means value has
         * been set.
         */
        public int bitField0;
        public List<cn3> items = Collections.emptyList();
        public int value = -1;

        @Override
        public final a1.a_2 b_4(c10 input, tj1 extensionRegistry) throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public final h43 build() {
            // An uninitialized result throws fw4; buildPartial alone skips this check.
            RepeatedItemsMessage message = buildPartial();
            if (!message.isInitialized()) {
                throw new fw4();
            }
            return message;
        }

        @Override
        public final cv1.a_2 c_5() {
            // Copying goes through buildPartial, which freezes the list, so neither builder can
            // add to the other's items.
            Builder builder = new Builder();
            builder.mergeFromParsed(buildPartial());
            return builder;
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            Builder builder = new Builder();
            builder.mergeFromParsed(buildPartial());
            return builder;
        }

        @Override
        public final cv1.a_2 d(cv1 message) {
            mergeFromParsed((RepeatedItemsMessage) message);
            return this;
        }

        public final RepeatedItemsMessage buildPartial() {
            RepeatedItemsMessage message = new RepeatedItemsMessage(this);
            int bits = this.bitField0;
            if ((bits & 1) == 1) {
                // Freezing hands the list to the message, and clearing bit 1 makes the next merge
                // copy before adding, so this builder never adds to a list a message holds.
                this.items = Collections.unmodifiableList(this.items);
                this.bitField0 &= ~1;
            }
            message.items = this.items;
            // Builder bit 2 becomes message bit 1: builder bitField0 3 yields a message with
            // bitField0 1 and leaves the builder at 2.
            int messageBits = (bits & 2) != 2 ? 0 : 1;
            message.value = this.value;
            message.bitField0 = messageBits;
            return message;
        }

        public final void mergeFromParsed(RepeatedItemsMessage message) {
            // Identity check: merging the default instance changes nothing.
            if (message == RepeatedItemsMessage.DEFAULT_INSTANCE) {
                return;
            }
            if (!message.items.isEmpty()) {
                // An empty builder adopts the incoming list without copying and clears bit 1, so
                // that list is never added to; a later merge copies it first.
                if (this.items.isEmpty()) {
                    this.items = message.items;
                    this.bitField0 &= ~1;
                } else {
                    if ((this.bitField0 & 1) != 1) {
                        this.items = new ArrayList<>(this.items);
                        this.bitField0 |= 1;
                    }
                    // With 2 existing items and 3 incoming, the builder ends with its own list of
                    // 5, existing ones first.
                    this.items.addAll(message.items);
                }
            }
            // Only a value marked present overrides, so over repeated merges the last present
            // value wins.
            if ((message.bitField0 & 1) == 1) {
                int messageValue = message.value;
                this.bitField0 |= 2;
                this.value = messageValue;
            }
            this.b_3 = this.b_3.c(message.unknownFields);
        }

        /**
         * Parses one whole message and merges it. On od2 the partial message from e.b is merged
         * before the exception is rethrown, so fields read before the failure are kept.
         */
        public final void mergeFrom(c10 input, tj1 extensionRegistry) throws IOException {
            RepeatedItemsMessage unfinished = null;
            RepeatedItemsMessage parsed;
            try {
                try {
                    RepeatedItemsMessage.PARSER.getClass();
                    parsed = new RepeatedItemsMessage(input, extensionRegistry);
                } catch (od2 e) {
                    unfinished = (RepeatedItemsMessage) e.b;
                    throw e;
                }
            } catch (Throwable th) {
                if (unfinished != null) {
                    mergeFromParsed(unfinished);
                }
                throw th;
            }
            mergeFromParsed(parsed);
        }

        @Override
        public final h43.a_2 k(c10 input, tj1 extensionRegistry) throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }
    }
}
