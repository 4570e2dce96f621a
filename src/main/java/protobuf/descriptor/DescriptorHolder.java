/*
 * Declares twelve static extension fields, each bound to a container type from the yo package, and
 * hands every one of them to a registry. Each field comes from a static call on i_2. The Integer
 * field and the yo.b.b_2.c_2 field use k, and the ten List<yo.b> fields use j. Every call pairs a
 * container instance with a field number and a z.b type constant. Java initializes the fields in
 * textual order when the class loads, so all of them are set before registerAllExtensions runs.
 * The four fields on n_2 use numbers 150 to 153, each exactly once.
 */
package protobuf.descriptor;

import fp.i_2;
import fp.z;

import java.util.List;

import yo.c_2;
import yo.d;
import yo.g_2;
import yo.l_2;
import yo.n_2;
import yo.q_2;
import yo.s_2;
import yo.u_2;

/**
 * Holds the extensions and registers them with a registry.
 */
public final class DescriptorHolder {
    /**
     * This is the only field built with INT32 and Integer.class. Beyond the l_2 instance and
     * number 151, it passes 0 and two nulls.
     */
    public static final i_2.f_2<l_2,
            Integer> intExtension = i_2
            .k(
                    l_2.H(),
                    0,
                    null,
                    null,
                    151,
                    z.b.INT32,
                    Integer.class);

    /**
     * Every List field below follows this argument pattern: the container instance, yo.b.w(),
     * null, a field number, MESSAGE, false and yo.b.class. Only the container and the number vary.
     */
    public static final i_2.f_2<c_2,
            List<yo.b>> rootItemsExtension = i_2
            .j(
                    c_2.h0(),
                    yo.b.w(),
                    null,
                    150,
                    z.b.MESSAGE,
                    false,
                    yo.b.class);


    /**
     * Eight List fields share number 150, but each names a different container: c_2, d, yo.i_2,
     * n_2, g_2, u_2, q_2 and s_2.
     */
    public static final i_2.f_2<d,
            List<yo.b>> dataItemsExtension = i_2
            .j(
                    d.E(),
                    yo.b.w(),
                    null,
                    150,
                    z.b.MESSAGE,
                    false,
                    yo.b.class);

    public static final i_2.f_2<yo.i_2,
            List<yo.b>> itemsExtension = i_2
            .j(
                    yo.i_2.P(),
                    yo.b.w(),
                    null,
                    150,
                    z.b.MESSAGE,
                    false,
                    yo.b.class);

    /**
     * This is the first of four fields on n_2. The others take 152, 153 and 151, so no number
     * repeats on that container.
     */
    public static final i_2.f_2<n_2,
            List<yo.b>> nodeItemsExtension = i_2
            .j(
                    n_2.N(),
                    yo.b.w(),
                    null,
                    150,
                    z.b.MESSAGE,
                    false,
                    yo.b.class);


    public static final i_2.f_2<n_2,
            List<yo.b>> nodeItemsSecondExtension = i_2
            .j(
                    n_2.N(),
                    yo.b.w(),
                    null,
                    152,
                    z.b.MESSAGE,
                    false,
                    yo.b.class);



    public static final i_2.f_2<n_2,
            List<yo.b>> nodeItemsThirdExtension = i_2
            .j(
                    n_2.N(),
                    yo.b.w(),
                    null,
                    153,
                    z.b.MESSAGE,
                    false,
                    yo.b.class);



    /**
     * Where the Integer field passes 0 and null to k, this field passes yo.b.b_2.c_2.I() in both
     * positions, which gives a message-typed value rather than a List.
     */
    public static final i_2.f_2<n_2,
            yo.b.b_2.c_2> nodeStyleExtension = i_2
            .k(
                    n_2.N(),
                    yo.b.b_2.c_2
                            .I(),
                    yo.b.b_2.c_2
                            .I(),
                    null,
                    151,
                    z.b.MESSAGE,
                    yo.b.b_2.c_2.class);

    public static final i_2.f_2<g_2,
            List<yo.b>> elementItemsExtension = i_2
            .j(
                    g_2.A(),
                    yo.b.w(),
                    null,
                    150,
                    z.b.MESSAGE,
                    false,
                    yo.b.class);

    public static final i_2.f_2<u_2,
            List<yo.b>> memberItemsExtension = i_2
            .j(
                    u_2.F(),
                    yo.b.w(),
                    null,
                    150,
                    z.b.MESSAGE,
                    false,
                    yo.b.class);

    public static final i_2.f_2<q_2,
            List<yo.b>> childItemsExtension = i_2
            .j(
                    q_2.U(),
                    yo.b.w(),
                    null,
                    150,
                    z.b.MESSAGE,
                    false,
                    yo.b.class);

    public static final i_2.f_2<s_2,
            List<yo.b>> secondaryItemsExtension = i_2
            .j(
                    s_2.H(),
                    yo.b.w(),
                    null,
                    150,
                    z.b.MESSAGE,
                    false,
                    yo.b.class);
    /**
     * Passes each of the twelve fields to registry.a exactly once, in declaration order. A newly
     * declared field stays unregistered unless a call for it is added here.
     */
    public static void registerAllExtensions(
            fp.g_2 registry) {
        registry.a(intExtension);
        registry.a(rootItemsExtension);
        registry.a(dataItemsExtension);
        registry.a(itemsExtension);
        registry.a(nodeItemsExtension);
        registry.a(nodeItemsSecondExtension);
        registry.a(nodeItemsThirdExtension);
        registry.a(nodeStyleExtension);

        registry.a(elementItemsExtension);
        registry.a(memberItemsExtension);
        registry.a(childItemsExtension);
        registry.a(secondaryItemsExtension);
    }
}
