/*
 * Picks one accessor at class load based on the running Java major version: a_2 below version 9,
 * c_2 otherwise. Every call to a() then returns that same instance, and the abstract
 * a(AccessibleObject) is left to those two subclasses.
 */
package com.google.gson.internal.l;

import java.lang.reflect.AccessibleObject;

public abstract class b_2
{
  private static final b_2 a;
  
  static
  {
    b_2 accessor;
    if (com.google.gson.internal.JavaVersion.getMajorJavaVersion() < 9) {
      accessor = new a_2();
    } else {
      accessor = new c_2();
    }
    a = accessor;
  }
  
  public static b_2 a()
  {
    return a;
  }
  
  public abstract void a(AccessibleObject accessibleObject);
}
