package lib.page.core;

/**
 * Deprecated; adds nothing, so subclasses implement all of ResourceTranscoder.
 */
@Deprecated
public abstract class LegacyResourceTarget<ResourceT> implements ResourceTranscoder<ResourceT> {
}
