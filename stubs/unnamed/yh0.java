// Stand-in for the media player library: the player type and its listener, whose methods do nothing unless overridden.
package unnamed;

import java.util.List;

public interface yh0 {
    class a {
    }

    class b {
    }

    class d {
    }

    interface c {
        default void B(int v) {}
        default void C(b c) {}
        default void D(boolean v) {}
        default void E(int v) {}
        default void F(d o, d n, int r) {}
        default void H(a3 a) {}
        default void I(oz0 p) {}
        default void L(boolean v) {}
        default void N(int s) {}
        default void R(boolean v) {}
        default void U(th0 e) {}
        default void W(tz0 t) {}
        default void X(th0 e) {}
        default void Z(int v, boolean f) {}
        default void a0(boolean f, int v) {}
        default void b0(ab0 m) {}
        default void c(l41 s) {}
        default void d() {}
        default void d0(ny0 t, int r) {}
        default void e0(int v) {}
        default void g0() {}
        default void i0(wh0 p) {}
        default void j(af c) {}
        default void j0(a e) {}
        default void k0(jl i) {}
        default void l0(boolean f, int v) {}
        default void m0(xa0 m, int r) {}
        default void n(boolean v) {}
        default void n0(int w, int h) {}
        default void p(List l) {}
        default void p0(boolean v) {}
        default void u(lc0 m) {}
    }
}
