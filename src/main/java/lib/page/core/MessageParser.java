package lib.page.core;

/**
 * Parses one message from input, resolving extensions through the supplied lookup.
 */
public interface MessageParser<MessageType> {
    MessageType parseFrom(MessageInput input, ExtensionLookup extensionLookup) throws MessageParseException;
}
