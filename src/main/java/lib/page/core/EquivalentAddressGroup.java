package lib.page.core;

import com.google.common.base.Preconditions;

import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A non-empty group of {@link java.net.SocketAddress}es together with their attributes.
 */
public final class EquivalentAddressGroup {

  public static final AddressAttributes.Key<String> AUTHORITY_OVERRIDE =
      new AddressAttributes.Key<>("io.grpc.EquivalentAddressGroup.ATTR_AUTHORITY_OVERRIDE");

  public final List<java.net.SocketAddress> addresses;
  public final AddressAttributes attributes;
  // Cached hash code of the address list.
  public final int hash;

  /**
   * Constructs a new group with a single address.
   *
   * @param address the address
   */
  public EquivalentAddressGroup(SocketAddress address) {
    this(Collections.singletonList(address), AddressAttributes.EMPTY);
  }

  /**
   * Constructs a new group.
   *
   * @param addresses the list of addresses, which is copied
   * @param attributes the attributes for addresses
   */
  public EquivalentAddressGroup(List<SocketAddress> addresses, AddressAttributes attributes) {
    // An empty list is rejected with IllegalArgumentException; a null list already fails inside
    // isEmpty.
    Preconditions.checkArgument(!addresses.isEmpty(), "addrs is empty");
    // Copying first means later changes to the caller's list cannot reach this group or its cached
    // hash.
    this.addresses = Collections.unmodifiableList(new ArrayList<>(addresses));
    this.attributes = Preconditions.checkNotNull(attributes, "attrs");
    // Hashing only addresses stays consistent with equals, which also requires equal addresses;
    // groups that differ only in attributes share a hash.
    this.hash = this.addresses.hashCode();
  }

  public EquivalentAddressGroup() {
    throw null;
  }

  /**
   * Returns the hash code for the addresses. The attributes are not included.
   */
  @Override
  public int hashCode() {
    return hash;
  }

  /**
   * Returns whether the two groups contain the same addresses in the same order and equal
   * attributes.
   */
  @Override
  public boolean equals(Object other) {
    if (!(other instanceof EquivalentAddressGroup)) {
      return false;
    }
    EquivalentAddressGroup that = (EquivalentAddressGroup) other;
    if (this.addresses.size() != that.addresses.size()) {
      return false;
    }
    // Order matters: the same addresses in a different order are not equal.
    for (int i = 0; i < this.addresses.size(); i++) {
      if (!this.addresses.get(i).equals(that.addresses.get(i))) {
        return false;
      }
    }
    if (!this.attributes.equals(that.attributes)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "[" + addresses + "/" + attributes + "]";
  }
}
