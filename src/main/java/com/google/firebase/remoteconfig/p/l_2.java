/*
 * Protobuf-lite message with three optional fields: an int32 at field 1, a fixed64 at field 2 and
 * a string at field 3, held in d_5, e and f. Each field's presence is a bit in c (1, 2, 4).
 * Parsing sets the bit, and writeTo and getSerializedSize emit only fields whose bit is set. The
 * protobuf runtime calls dynamicMethod for creating, merging, stream parsing and parser lookup,
 * and g is the frozen default instance those cases share.
 */
package com.google.firebase.remoteconfig.p;

import com.google.protobuf.Parser;

import java.io.IOException;

public final class l_2
  extends com.google.protobuf.GeneratedMessageLite<l_2, l_2.a_2>
  implements m_2
{
  /**
   * Volatile because GET_PARSER creates it lazily with double-checked locking.
   */
  private static volatile Parser<l_2> h;
  private static final l_2 g = new l_2();
  private int c;
  private int d_5;
  private long e;
  private String f = "";
  
  static
  {
    // Frozen at class load, so the shared default instance is never modified.
    g.makeImmutable();
  }
  
  private l_2() {}
  
  public static Parser<l_2> l()
  {
    return g.getParserForType();
  }
  
  @Override
  protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
  {
    switch (method)
    {
    case NEW_MUTABLE_INSTANCE: 
      return new l_2();
    case IS_INITIALIZED: 
      // A non-null result means the message counts as initialized; this message has no required
      // fields to check.
      return g;
    case MAKE_IMMUTABLE: 
      return null;
    case NEW_BUILDER: 
      return new l_2.a_2();
    case VISIT: 
    {
      com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
      l_2 other = (l_2) arg1;
      // The visitor takes each field's value according to the presence flags of both messages.
      d_5 = visitor.visitInt(j(), d_5, other.j(), other.d_5);
      this.e = visitor.visitLong(h(), this.e, other.h(), other.e);
      f = visitor.visitString(i(), f, other.i(), other.f);
      // Presence bits are ORed only when merging, so a field set in either message stays marked as
      // set.
      if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
        c |= other.c;
      }
      return this;
    }
    case MERGE_FROM_STREAM: 
    {
      com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
      com.google.protobuf.ExtensionRegistryLite registry = (com.google.protobuf.ExtensionRegistryLite) arg1;
      boolean done = false;
      while (!done)
      {
        try
        {
          // Each tag is the field number shifted left by 3 plus the wire type: 8 is field 1
          // varint, 17 is field 2 fixed64 (2<<3|1), and 26 is field 3 length-delimited (3<<3|2).
          int tag = input.readTag();
          // A tag of 0 means the end of the input.
          if (tag != 0)
          {
            if (tag == 8)
            {
              c |= 1;
              d_5 = input.readInt32();
              continue;
            }
            if (tag == 17)
            {
              c |= 2;
              this.e = input.readFixed64();
              continue;
            }
            if (tag == 26)
            {
              String value = input.readString();
              c |= 4;
              f = value;
              continue;
            }
            // Unrecognized fields are kept in unknownFields; a false result, for example at an
            // end-group tag, stops the loop.
            if (parseUnknownField(tag, input)) {
              continue;
            }
          }
          done = true;
        }
        catch (com.google.protobuf.InvalidProtocolBufferException parseException)
        {
          // Parse errors come out unchecked, with the partly filled message attached.
          throw new RuntimeException(parseException.setUnfinishedMessage(this));
        }
        catch (IOException ioException)
        {
          throw new RuntimeException(new com.google.protobuf.InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
        }
      }
      break;
    }
    case GET_DEFAULT_INSTANCE: 
      // Falls through to the final return of the default instance g.
      break;
    case GET_PARSER: 
      if (h == null) {
        synchronized (l_2.class)
        {
          if (h == null) {
            h = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(g);
          }
        }
      }
      return h;
    default: 
      throw new UnsupportedOperationException();
    }
    // Reached after stream parsing and for GET_DEFAULT_INSTANCE.
    return g;
  }
  
  /**
   * Presence of field 2 (the fixed64 e), bit 2 of c.
   */
  public boolean h()
  {
    return (c & 2) == 2;
  }
  
  /**
   * Presence of field 3 (the string f), bit 4 of c.
   */
  public boolean i()
  {
    return (c & 4) == 4;
  }
  
  /**
   * Presence of field 1 (the int32 d_5), bit 1 of c.
   */
  public boolean j()
  {
    return (c & 1) == 1;
  }
  
  // Writes the three fields read in MERGE_FROM_STREAM (1: int32, 2: fixed64, 3: string), each only
  // when its presence bit in c is set.
  public void writeTo(com.google.protobuf.CodedOutputStream output)
    throws IOException
  {
    if (j()) {
      output.writeInt32(1, d_5);
    }
    if (h()) {
      output.writeFixed64(2, this.e);
    }
    if (i()) {
      output.writeString(3, f);
    }
    // Unknown fields are written after the known ones, so data read earlier is kept when the
    // message is written back.
    unknownFields.writeTo(output);
  }
  
  public int getSerializedSize()
  {
    // -1 means not yet computed; after the first computation the size is cached, which assumes the
    // message no longer changes.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if (j()) {
      size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, d_5);
    }
    if (h()) {
      size += com.google.protobuf.CodedOutputStream.computeFixed64Size(2, this.e);
    }
    if (i()) {
      size += com.google.protobuf.CodedOutputStream.computeStringSize(3, f);
    }
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  public static final class a_2
    extends com.google.protobuf.GeneratedMessageLite.Builder<l_2, l_2.a_2>
    implements m_2
  {
    private a_2()
    {
      // Every builder starts from the frozen default instance.
      super(l_2.g);
    }
  }
}
