package com.google.gson.internal.l;

import com.google.gson.JsonIOException;
import java.lang.reflect.AccessibleObject;

/**
 * The accessor b_2 picks on Java 9 and later, where a module may refuse to open a member; a refusal
 * is reported as a JsonIOException naming the member.
 */
final class c_2
  extends b_2
{
  public void a(AccessibleObject accessibleObject)
  {
    try
    {
      accessibleObject.setAccessible(true);
    }
    catch (RuntimeException e)
    {
      throw new JsonIOException("Cannot make " + accessibleObject + " accessible; register a type adapter for its class instead", e);
    }
  }
}
