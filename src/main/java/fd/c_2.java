/*
 * Records annotations per member signature into the shared map b while members are visited. Method
 * a keys a visitor by name, "#" and descriptor. Method b keys it by name and descriptor with no
 * separator, and that visitor also files parameter annotations under the signature plus "@" and
 * the index. Each annotation visitor comes from fd.b_2.k with loader a, and the field c is stored
 * but never read in this class.
 */
package fd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oc.q0_2;

public final class c_2 implements j_2.d_2 {
    public final fd.b_2<Object, Object> a;
    public final HashMap<m_2, List<Object>> b;
    public final HashMap<m_2, Object> c;

    public c_2(
            fd.b_2<Object, Object> loader,
            HashMap<m_2, List<Object>> annotations,
            HashMap<m_2, Object> constants
    ) {
        a = loader;
        b = annotations;
        c = constants;
    }

    public final j_2.c_2 a(
            md.e_2 name,
            String desc
    ) {
        return new b_2(
                new m_2(
                        name.b() + "#" + desc
                )
        );
    }


    public final j_2.e_2 b(
            md.e_2 name,
            String desc
    ) {
        String memberName = name.b();
        // Unlike a, this key has no "#", so a's keys and b's keys for the same name and descriptor
        // don't clash.
        return new a_2(new m_2(memberName + desc));
    }

    public class b_2 implements j_2.c_2 {
        public final m_2 a;
        public final ArrayList<Object> b;

        public b_2(m_2 signature) {
            a = signature;
            b = new ArrayList<>();
        }


        @Override
        public final j_2.a_2 a(
                md.b_2 annotationClass,
                q0_2 source
        ) {
            // Annotations collected through this visitor go into this member's own list b, not
            // into the shared map.
            return fd.b_2.k(c_2.this.a, annotationClass, source, b);
        }

        @Override
        public final void visitEnd() {
            // Empty lists are dropped, so the shared map holds only members that have at least one
            // annotation.
            if (!b.isEmpty()) {
                c_2.this.b.put(a, b);
            }
        }
    }

    public final class a_2 extends b_2 implements j_2.e_2 {
        public a_2(m_2 signature) {
            super(signature);
        }


        public final j_2.a_2 b(
                int index,
                md.b_2 annotationClass,
                q0_2 source
        ) {
            // Parameter annotations are stored under the member signature followed by "@" and the index.
            m_2 signature = new m_2(a.a + "@" + index);
            // Reusing an existing list lets repeated calls for the same parameter add to one list.
            // A new list is put in the map at once, so it is kept even though visitEnd only stores
            // the member-level list.
            List<Object> values = c_2.this.b.get(signature);
            if (values == null) {
                values = new ArrayList<>();
                c_2.this.b.put(signature, values);
            }
            return fd.b_2.k(c_2.this.a, annotationClass, source, values);
        }
    }
}
