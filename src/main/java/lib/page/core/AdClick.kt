package lib.page.core

/** The clicked ad AdCallback.onClick hands its listener. No file of the first commit holds it, and no caller reads a member of it. */
class AdClick
