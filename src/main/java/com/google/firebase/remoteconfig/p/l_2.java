package com.google.firebase.remoteconfig.p;

import d.e.c.q;

import java.io.IOException;

public final class l_2
  extends d.e.c.i_2<l_2, l_2.a_2>
  implements m_2
{
  private static volatile q<l_2> h;
  private static final l_2 g = new l_2();
  private int c;
  private int d_5;
  private long e;
  private String f = "";
  
  static
  {
    g.e();
  }
  
  private l_2() {}
  
  public static q<l_2> l()
  {
    return g.c();
  }
  
  @Override
  protected final Object a(d.e.c.i_2.j_2 method, Object arg0, Object arg1)
  {
    switch (method)
    {
    case NEW_MUTABLE_INSTANCE: 
      return new l_2();
    case IS_INITIALIZED: 
      return g;
    case MAKE_IMMUTABLE: 
      return null;
    case NEW_BUILDER: 
      return new l_2.a_2();
    case VISIT: 
    {
      d.e.c.i_2.k_2 visitor = (d.e.c.i_2.k_2) arg0;
      l_2 other = (l_2) arg1;
      d_5 = visitor.a(j(), d_5, other.j(), other.d_5);
      this.e = visitor.a(h(), this.e, other.h(), other.e);
      f = visitor.a(i(), f, other.i(), other.f);
      if (visitor == d.e.c.i_2.i_3.a) {
        c |= other.c;
      }
      return this;
    }
    case MERGE_FROM_STREAM: 
    {
      d.e.c.e_2 input = (d.e.c.e_2) arg0;
      d.e.c.g_2 registry = (d.e.c.g_2) arg1;
      boolean done = false;
      while (!done)
      {
        try
        {
          int tag = input.q();
          if (tag != 0)
          {
            if (tag == 8)
            {
              c |= 1;
              d_5 = input.g();
              continue;
            }
            if (tag == 17)
            {
              c |= 2;
              this.e = input.f();
              continue;
            }
            if (tag == 26)
            {
              String value = input.o();
              c |= 4;
              f = value;
              continue;
            }
            if (a(tag, input)) {
              continue;
            }
          }
          done = true;
        }
        catch (d.e.c.k_2 parseException)
        {
          throw new RuntimeException(parseException.a(this));
        }
        catch (IOException ioException)
        {
          throw new RuntimeException(new d.e.c.k_2(ioException.getMessage()).a(this));
        }
      }
      break;
    }
    case GET_DEFAULT_INSTANCE: 
      break;
    case GET_PARSER: 
      if (h == null) {
        synchronized (l_2.class)
        {
          if (h == null) {
            h = new d.e.c.i_2.c_2<>(g);
          }
        }
      }
      return h;
    default: 
      throw new UnsupportedOperationException();
    }
    return g;
  }
  
  public boolean h()
  {
    return (c & 2) == 2;
  }
  
  public boolean i()
  {
    return (c & 4) == 4;
  }
  
  public boolean j()
  {
    return (c & 1) == 1;
  }
  
  public static final class a_2
    extends d.e.c.i_2.b_2<l_2, l_2.a_2>
    implements m_2
  {
    private a_2()
    {
      super(l_2.g);
    }
  }
}
