/*
 * Tracks the current path through a nested document as a chain of nodes, one per nesting level,
 * each pointing to its parent. A node keeps a single cached child, which is reset and reused
 * whenever a nested value is entered at that level, so moving down and back up creates no new
 * nodes after the first visit. When a node has ChildSlots, each child it creates gets fresh slots
 * on the same source. checkDuplicateField uses those slots to reject a field name repeated at one
 * level.
 */
package lib.page.core;

public final class FieldNode extends JsonPathNode {
  /** 父节点。 */
  public final FieldNode parent;

  /** 该层的子字段查重槽位。Null 表示不开启去重逻辑。 */
  public final ChildSlots seenNames;

  /** 字段名。 */
  public String fieldName;

  /** 缓存的子节点，可被复用。 */
  public FieldNode cachedChild;

  /**
   * Position of the value in the input, reset on every reuse.
   */
  public int lineNumber;

  public int columnNumber;

  public FieldNode(FieldNode parent, ChildSlots seenNames, int type, int lineNumber, int columnNumber) {
    this.parent = parent;
    this.seenNames = seenNames;
    this.type = type;
    this.lineNumber = lineNumber;
    this.columnNumber = columnNumber;
    // -1 marks that no element index has been assigned yet.
    this.index = -1;
  }

  /**
   * 内部辅助方法：获取或创建一个子节点并设置其基本状态。
   */
  private FieldNode obtainChild(int type, int lineNumber, int columnNumber) {
    FieldNode child = cachedChild;
    if (child == null) {
      // First time creating a child for this node.
      ChildSlots childSlots = seenNames != null ? new ChildSlots(seenNames.source) : null;
      child = new FieldNode(this, childSlots, type, lineNumber, columnNumber);
      cachedChild = child;
    } else {
      // Reuse existing child.
      child.type = type;
      child.index = -1;
      child.lineNumber = lineNumber;
      child.columnNumber = columnNumber;
      child.fieldName = null; // Will be set in checkDuplicateField
      // Clearing the slots lets the reused child start a new object with no names remembered from
      // the previous one.
      if (child.seenNames != null) {
        child.seenNames.firstName = null;
        child.seenNames.secondName = null;
        child.seenNames.seen = null;
      }
    }
    return child;
  }

  /**
   * 获取或创建类型为 1 的子节点（复用 cachedChild）。
   */
  public FieldNode obtainObjectChild(int lineNumber, int columnNumber) {
    return obtainChild(1, lineNumber, columnNumber);
  }

  /**
   * Uses the same cached child as obtainObjectChild, so only one child per level exists at a time.
   */
  public FieldNode obtainArrayChild(int lineNumber, int columnNumber) {
    return obtainChild(2, lineNumber, columnNumber);
  }

  /**
   * 设置 fieldName 并执行字段名重复检测。
   */
  public void checkDuplicateField(String name) throws AppException {
    // The name is stored before the check, so after the exception fieldName still holds the
    // duplicate.
    this.fieldName = name;
    if (seenNames != null && seenNames.isDuplicate(name)) {
      throw new DnParseException(
          seenNames.source instanceof ErrorContext ? (ErrorContext) seenNames.source : null,
          TextBuilder.concat("Duplicate field '", name, "'"));
    }
  }

  @Override
  public String getFieldName() {
    return fieldName;
  }
}
