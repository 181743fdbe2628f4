package com.google.gson.internal.l;

import java.lang.reflect.AccessibleObject;

/**
 * The accessor b_2 picks below Java 9: reflection may open any member directly.
 */
final class a_2
  extends b_2
{
  public void a(AccessibleObject accessibleObject)
  {
    accessibleObject.setAccessible(true);
  }
}
