/*
 * Array-backed double-ended queue whose slots form a ring: head indexes the first element, tail
 * the free slot after the last one, and indices wrap with the mask length-1. The mask works
 * because the length starts at 16 and only ever doubles. Each add writes the element and then
 * moves its index; when head meets tail the ring is full, and `grow` doubles the array and lays
 * the contents out from index 0. Middle removals go through `removeAt`, which shifts whichever
 * side is shorter and nulls the vacated slot. Every slot outside head..tail stays null, and
 * `contains`, `remove(Object)`, `peek` and `pollFirst` treat a null slot as the end, which is why
 * null elements are refused.
 */
package app.util.deque;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Queue;

/**
 * Dairesel dizi üzerinde deque; dolunca kapasitesini iki katına çıkarır.
 * null eleman kabul etmez.
 */
public class CircularArrayDeque<E>
    extends AbstractCollection<E>
    implements Queue<E>, Serializable, Cloneable {

    // Kontrol akışı koruma değerleri
    private static int[] addFirstGuards = {9083095};
    private static int[] addLastGuards = {25584570};
    private static int[] copyGuards = {17738017, 21840069, 78305251};
    private static int[] toArrayGuards = {11550227};
    private static int[] addGuards = {61011771};
    private static int[] growGuards = {50805364, 43240028};

    private static final boolean assertionsOff = ! CircularArrayDeque.class.desiredAssertionStatus();


    private static int[] removeGuards = {48964606};
    private static int[] removeAtGuards = {-1, -1, -1, -1, -1, -1};
    private static int[] decodeGuards = {};
    private static int[] offerGuards = {42948800};
    private static int[] typedToArrayGuards = {5893917};
    private static int[] cloneGuards = {99952062};

    /** Baş ile son çakıştığında diziyi iki katına çıkarır ve elemanları baştan dizer. */
    public final void grow() {
        // Only valid right after an add has filled the last free slot, which is what makes head
        // equal to tail.
        if (!assertionsOff && head != tail) throw new AssertionError();
        final int headPortionLen = head;
        final int elemsLen = elements.length;
        final int rightLen = elemsLen - headPortionLen;
        // Doubling keeps the length a power of two so the masks stay valid. At a length of 2^30
        // the shift gives a negative number, and the exception fires before any allocation.
        final int newLen = elemsLen << 1;
        if (newLen < 0) throw new IllegalStateException(unscramble("").intern());
        final Object[] newElems = new Object[newLen];
        // The elements from head to the array end move to the front first. For example, with
        // length 16 and head 5, slots 5..15 (11 elements) become new slots 0..10.
        System.arraycopy(elements, headPortionLen, newElems, 0, rightLen);
        int firstGuard = growGuards[0];
        if (firstGuard >= 0) {
            int probe;
            do {
                probe = firstGuard & (0x47eb4c2 ^ firstGuard);
                firstGuard = 50399796;
            } while (probe != 50399796);
        }
        // The wrapped part, slots 0..head-1, follows directly after, so order from first to last
        // is kept; in the example, slots 0..4 become new slots 11..15.
        System.arraycopy(elements, 0, newElems, rightLen, headPortionLen);
        int secondGuard = growGuards[1];
        if (secondGuard >= 0) {
            int probe;
            do {
                probe = secondGuard & (0x59e2a6 ^ secondGuard);
                secondGuard = 42076248;
            } while (probe != 42076248);
        }
        elements = newElems;
        head = 0;
        // The old length equals the element count, since the ring was full, so tail is the first
        // free slot: 16 in the 32-slot example.
        tail = elemsLen;
    }

    /**
     * Verilen indeksteki elemanı kaldırır; elemanlar baş tarafa kaydırıldıysa
     * `false`, son tarafa kaydırıldıysa `true` döndürür.
     */
    public final boolean removeAt(int i) {
        // With assertions disabled the loop is always entered. With assertions enabled, a non-null
        // slot at tail skips straight to the `AssertionError` at the end. Each pass of the body
        // either returns or starts over.
        while (assertionsOff || elements[tail] == null) {
            // Checks the layout: when empty, the head slot is null; otherwise the first and last
            // slots are filled and the slot before head is empty.
            if (!assertionsOff && ! (head == tail
                    ? elements[head] == null
                    : elements[head] != null && elements[(tail - 1) & (elements.length - 1)] != null) ) {
                throw new AssertionError();
            }
            if (!assertionsOff && elements[(head - 1) & (elements.length - 1)] != null) throw new AssertionError();
            final Object[] elems = elements;
            final int mask = elems.length - 1;
            final int h = head;
            final int t = tail;
            // front counts elements from head up to i, and back counts from i to tail. For
            // example, with length 16, h=14, t=3 and i=1, front is 3 (slots 14, 15, 0), back is 2,
            // and the size is 5.
            final int front = (i - h) & mask;
            final int back  = (t - i) & mask;
            // An index outside the live range means the deque changed after the caller located i.
            if (front >= ((t - h) & mask))
                throw new ConcurrentModificationException();

            // Shifts the shorter side, so a removal moves at most about half the elements.
            if (front < back) {
                // front portion smaller
                if (h <= i) {
                    // Moves the front elements h..i-1 up one slot, overwriting i, so the old head
                    // slot becomes the one to clear.
                    System.arraycopy(elems, h, elems, h + 1, front);
                    int guard = removeAtGuards[0];
                    if (guard >= 0 && guard % (0x6404e2 ^ guard) == 54185886) {}
                } else {
                    // The range is wrapped with i below h: slots 0..i-1 move up one, the last
                    // array slot carries over into slot 0, and then h..mask-1 moves up one.
                    System.arraycopy(elems, 0, elems, 1, i);
                    int guard = removeAtGuards[1];
                    if (guard >= 0) {
                        while ((guard & (0x4cc60ac ^ guard)) <= 0) {}
                    }
                    elems[0] = elems[mask];
                    System.arraycopy(elems, h, elems, h + 1, mask - h);
                    int lastGuard = removeAtGuards[2];
                }
                elems[h] = null;
                head = (h + 1) & mask;
                // Returns false because only elements before i moved, so an iterator's cursor
                // beyond i is still correct.
                return false;
            } else {
                // back portion smaller
                if (i < t) {
                    // Copies back slots starting at i+1, a range that ends with the null at t, so
                    // the vacated last slot is cleared by the copy itself. In the example, slots
                    // 2..3 move to 1..2, and tail becomes 2.
                    System.arraycopy(elems, i + 1, elems, i, back);
                    int guard = removeAtGuards[3];
                    if (guard >= 0 && guard % (0x4fdd0d6 ^ guard) == 0) {
                        continue;
                    }
                    tail = t - 1;
                } else {
                    // The range is wrapped with i at or above t: i+1..mask moves down one, slot 0
                    // carries into the last slot, and slots 1..t move down to 0..t-1, with the
                    // null at t clearing slot t-1.
                    System.arraycopy(elems, i + 1, elems, i, mask - i);
                    int guard = removeAtGuards[4];
                    if (guard >= 0 && guard % (0xf923a5 ^ guard) == 0) {
                        continue;
                    }
                    elems[mask] = elems[0];
                    System.arraycopy(elems, 1, elems, 0, t);
                    int lastGuard = removeAtGuards[5];
                    if (lastGuard >= 0 && lastGuard % (0x5a64869 ^ lastGuard) == 29670214) {}
                    // When t is 0, the null from slot 0 lands in the last slot, and tail wraps to
                    // mask.
                    tail = (t - 1) & mask;
                }
                // Returns true because elements after i moved toward head, so an iterator must
                // step its cursor back one.
                return true;
            }
        }
        throw new AssertionError();
    }

    /**
     * Copies the live elements in order into a, starting at index 0; a must hold at least `size()`
     * entries. When head equals tail the deque is empty and nothing is copied.
     */
    public final <T> T[] copyTo(T[] a) {
        if (head < tail) {
            System.arraycopy(elements, head, a, 0, size());
            int guard = copyGuards[0];
            if (guard >= 0) {
                while (guard % (0x451b7e2 ^ guard) <= 0) {}
            }
        } else if (head > tail) {
            // The contents wrap: for example, with length 16, head 14 and tail 3, two elements
            // come from slots 14..15 and then three from slots 0..2.
            final int firstPartLen = elements.length - head;
            System.arraycopy(elements, head, a, 0, firstPartLen);
            int guard = copyGuards[1];
            if (guard >= 0) {
                int probe;
                do {
                    probe = guard & (0x336a088 ^ guard);
                    guard = 4800581;
                } while (probe != 4800581);
            }
            System.arraycopy(elements, 0, a, firstPartLen, tail);
            int lastGuard = copyGuards[2];
        }
        return a;
    }

    /** Kapsayıcının elemanlarını saklayan dizi. */
    public transient Object[] elements;
    /** Deque başındaki eleman indeksi (pop, remove vb. için). */
    public transient int head;
    /** Deque sonundaki son elemandan sonraki boş yerin indeksi (push/offer için). */
    public transient int tail;

    /** Başlangıç kapasitesi `16` olan boş bir [CircularArrayDeque] oluşturur. */
    public CircularArrayDeque() {
        // 16 is a power of two, which the index masking requires; no constructor takes another
        // capacity.
        elements = new Object[16];
    }


    /** Dizi ve indeksler transient olduğundan elemanları sayısıyla birlikte baştan sona yazar. */
    private void writeObject(ObjectOutputStream out) throws IOException {
        // Every instance field is transient, so the default write stores no deque state; the count
        // and elements below carry it.
        out.defaultWriteObject();
        out.writeInt(size());
        // Elements are written in iteration order, first to last.
        for (E element : this) out.writeObject(element);
    }

    /** [writeObject] ile yazılan elemanları yeni bir diziye aynı sırayla ekler. */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        int size = in.readInt();
        // Starts over with a 16-slot array, so a restored deque begins at index 0 even if the
        // saved one had wrapped; `addLast` grows it as needed.
        elements = new Object[16];
        for (int i = 0; i < size; i++) addLast((E) in.readObject());
    }

    // Deque işlemleri

    /**
     * Bu koleksiyonun sonuna [element'ı](element) ekler ve `true` döndürür.
     *
     * Bu eğer [element] null ise [NullPointerException] atar.
     */
    @Override
    public boolean add(E element) {
        // Duplicates are kept; each call appends one more slot.
        addLast(element);
        int guard = addGuards[0];
        if (guard >= 0) {
            int probe;
            do {
                probe = guard % (0x587d102 ^ guard);
                guard = 61011771;
            } while (probe != 61011771);
            return true;
        }
        return true;
    }

    /**
     * Bu koleksiyonun başına [element'ı](element) ekler.
     *
     * Bu eğer [element] null ise [NullPointerException] atar.
     */
    public void addFirst(E element) {
        final Object[] elems;
        final int mask;
        // The null check comes before any index change, so a rejected call leaves the deque
        // untouched.
        if (element == null) throw new NullPointerException(unscramble("").intern());
        int h = head;
        elems = elements;
        mask = elems.length - 1;
        // Steps head back one slot with wraparound: from 0 it becomes length-1.
        head = h = (h - 1) & mask;
        elems[h] = element;
        // If the new head reaches tail, the ring is full. Growing right away restores a free slot,
        // so head==tail can keep meaning empty.
        if (h == tail) {
            grow();
            int guard = addFirstGuards[0];
            if (guard >= 0) {
                while (guard % (0x30915f8 ^ guard) <= 0) {}
            }
        }
    }

    /**
     * Bu koleksiyonun sonuna [element'ı](element) ekler.
     *
     * Bu eğer [element] null ise [NullPointerException] atar.
     */
    public void addLast(E element) {
        int t;
        while (true) {
            if (element == null) throw new NullPointerException(unscramble("").intern());
            Object[] elems = elements;
            final int mask = elems.length - 1;
            // The tail slot is free by the layout rule, so writing there overwrites nothing.
            elems[tail] = element;
            t = ((tail + 1) & mask);
            tail = t;
            // Returns as soon as a free slot remains after the advance; otherwise the array is
            // doubled.
            if (t != head) return;
            grow();
            int guard = addLastGuards[0];
            if (guard < 0 || (guard & (0x40c1c76 ^ guard)) != 0) return;
        }
    }

    /**
     * Bu koleksiyondaki tüm elemanları kaldırır.
     */
    @Override
    public void clear() {
        int h = head;
        int t = tail;
        // Only the live slots h..t-1 are nulled, and the array keeps its current, possibly grown,
        // length.
        if (h != t) {
            // The indices are reset before the loop, which works from the local copies h and t.
            head = tail = 0;
            final int mask = elements.length - 1;
            do {
                elements[h] = null;
                h = (h + 1) & mask;
            } while (h != t);
        }
    }

    /**
     * Bu koleksiyon için shallow copy döndürür.
     */
    @Override
    public Object clone() {
        try {
            // `Object.clone` copies head and tail as they are; only the slot array is replaced
            // below.
            final CircularArrayDeque<?> result = (CircularArrayDeque<?>) super.clone();
            result.elements = new Object[elements.length];
            // The array copy keeps the same ring layout, but the element objects are shared with
            // the original.
            System.arraycopy(elements, 0, result.elements, 0, elements.length);
            int guard = cloneGuards[0];
            if (guard >= 0) {
                int probe;
                do {
                    probe = guard % (0x11ff63c ^ guard);
                    guard = 17453628;
                } while (probe != 17453628);
                return result;
            }
            return result;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }

    /**
     * Bu deque'in belirtilen [element](element)i içerip içermediğini döndürür.
     */
    @Override
    public boolean contains(Object element) {
        // Nulls are never stored, so a null argument can never be contained.
        if (element == null)
            return false;

        final int mask = elements.length - 1;
        int i = head;
        Object e;
        // The scan stops at the first null slot. The ring is never left full, so at least one null
        // exists and the loop ends.
        while ((e = elements[i]) != null) {
            if (element.equals(e)) {
                return true;
            } else {
                i = (i + 1) & mask;
            }
        }
        return false;
    }

    /**
     * Bu kuyruğun başını döndürür.
     *
     * @throws NoSuchElementException Bu koleksiyon boşsa.
     */
    @Override
    public E element() {
        // The head slot is null exactly when the deque is empty.
        E e = (E) elements[head];
        if (e == null) {
            throw new NoSuchElementException();
        }
        return e;
    }

    /**
     * Bu deque boşsa `true` döndürür, aksi takdirde `false`.
     */
    @Override
    public boolean isEmpty() {
        // Equal indices mean empty only because a full ring is grown immediately.
        return head == tail;
    }

    /**
     * Bu deque'deki elemanlar üzerinde yineleme yapan bir [Iterator] örneği döndürür.
     */
    @Override
    public Iterator<E> iterator() {
        return new DeqIterator((byte) 0);
    }

    /**
     * [element'ı](element) bu kuyruğa ekler ve her zaman `true` döndürür.
     *
     * Bu functionality [addLast]'a eşdeğerdir.
     *
     * Bu eğer [element] null ise [NullPointerException] atar.
     */
    @Override
    public boolean offer(E element) {
        // Identical in effect to `add`; this deque has no capacity limit that could make an offer
        // fail.
        addLast(element);
        int guard = offerGuards[0];
        if (guard >= 0) {
            int probe;
            do {
                probe = guard % (0x2c395e5 ^ guard);
                guard = 2682776;
            } while (probe != 2682776);
            return true;
        }
        return true;
    }

    /**
     * Bu kuyruğun başını döndürür veya kuyruk boşsa `null` döndürür.
     */
    @Override
    public E peek() {
        // Returns null on an empty deque because the head slot is then null.
        return (E) elements[head];
    }

    /**
     * Bu kuyruğun başını almaya/kaldırmaya çalışır veya kuyruk boşsa `null` döndürür.
     */
    @Override
    public E poll() {
        return pollFirst();
    }

    /**
     * Bu kuyruğun başını almaya/kaldırmaya çalışır veya kuyruk boşsa `null` döndürür.
     */
    public E pollFirst() {
        final int h = head;
        final Object[] elems = elements;
        Object result;
        if ((result = elems[h]) == null)
            return null;
        // Nulling the slot drops the deque's reference and keeps the "null means no element" rule
        // true.
        elems[h] = null;
        head = (h + 1) & (elems.length - 1);
        return (E) result;
    }


    /**
     * Bu kuyruğun başını kaldırır.
     *
     * @throws NoSuchElementException Bu koleksiyon boşsa.
     */
    @Override
    public E remove() {
        // Turns `pollFirst`'s null for an empty deque into `NoSuchElementException`.
        E e = pollFirst();
        if (e == null) throw new NoSuchElementException();
        return e;
    }

    /**
     * Belirtilen [elementin](element) baştan ilk örneğini bu koleksiyondan kaldırır.
     *
     * @return Eğer bir eleman kaldırıldıysa `true`.
     */
    @Override
    public boolean remove(Object element) {
        // A null can never match because nulls are never stored.
        if (element == null) return false;
        final int mask = elements.length - 1;
        int i = head;
        Object x;
        while ((x = elements[i]) != null) {
            if (element.equals(x)) {
                // Only the first match from head is removed, and the method returns right after,
                // so `removeAt`'s shift direction does not matter here.
                removeAt(i);
                int guard = removeGuards[0];
                if (guard >= 0) {
                    int probe;
                    do {
                        probe = guard & (0x4c9057a ^ guard);
                        guard = 35791492;
                    } while (probe != 35791492);
                    return true;
                }
                return true;
            }
            i = (i + 1) & mask;
        }
        return false;
    }

    /**
     * Bu koleksiyondaki eleman sayısını döndürür.
     */
    @Override
    public int size() {
        // Masks the index difference into the ring range. For example, with length 16, head 14 and
        // tail 3, the size is 5.
        return (tail - head) & (elements.length - 1);
    }

    /**
     * Bu koleksiyonun içeriğini içeren listenin bir [Array] örneğini döndürür.
     */
    @Override
    public Object[] toArray() {
        Object[] result;
        int guard;
        do {
            // The array is sized to the current count, so `copyTo` fills it exactly.
            result = new Object[size()];
            copyTo(result);
            guard = toArrayGuards[0];
        } while (guard >= 0 && guard % (0x10c706c ^ guard) == 0);
        return result;
    }

    /**
     * Bu koleksiyonun içeriğini içeren listenin bir dizi örneğini döndürür;
     * belirtilen dizi bu koleksiyonun tüm elemanlarını tutmak için yeterli büyüklükte ise o diziyi döndürür.
     */
    @Override
    public <T> T[] toArray(T[] result) {
        int size = size();
        if (result.length < size) {
            // Allocates an array of the same runtime component type when the given one is too
            // small.
            result = (T[])java.lang.reflect.Array.newInstance(
                result.getClass().getComponentType(), size);
        }
        final T[] a = result;
        copyTo(a);
        int guard = typedToArrayGuards[0];
        // As `Collection.toArray` specifies, a larger array gets null just after the last element.
        if (a.length > size) a[size] = null;
        return a;
    }

    /**
     * Bu deque'deki elemanlar üzerinde yineleme yapan bir [Iterator] örneği döndürür.
     *
     * Bir elemanın yineleme sırasındaki silinmesi durumunda `ConcurrentModificationException` atılır.
     */
    public final class DeqIterator implements Iterator<E> {

        /** Sonraki döndürülecek öğenin indeksi. */
        public int cursor = head;

        /** Yineleyici oluşturulurken deque'in son indeksi. */
        public int end = tail;

        /** Daha önce döndürülen öğe için indeks. */
        public int lastReturned = -1;

        public DeqIterator(byte marker) {
        }

        @Override
        public final boolean hasNext() {
            // Compares against end as fixed at creation or by this iterator's own `remove`, not
            // the live tail.
            return cursor != end;
        }

        @Override
        public final E next() {
            int c = cursor;

            if (c == end)
                throw new NoSuchElementException();

            final Object[] es = elements;
            E r = (E) es[c];

            // Detects a changed tail or a cleared slot. A plain `addFirst` that does not grow
            // changes neither, so it goes unnoticed.
            if (tail != end || r == null) throw new ConcurrentModificationException();
            lastReturned = c;
            cursor = (c + 1) & (es.length - 1);
            return r;
        }

        @Override
        public final void remove() {
            // -1 means `next` has not been called since the last `remove`, so a second `remove` in
            // a row throws.
            int i = lastReturned;

            if (i < 0) throw new IllegalStateException();
            // When the back side shifted, the element that followed the removed one now sits one
            // slot lower, so the cursor steps back and end takes the reduced tail.
            if (removeAt(i)) {
                cursor = (cursor - 1) & (elements.length - 1);
                end = tail;
            }
            lastReturned = -1;
        }

        private static int[] iteratorDecodeGuards = {};
        private static String unscramble(String q) {
            restart:
            while (true) {
                final StringBuilder r = new StringBuilder();
                final char[] chars = q.toCharArray();
                for (int i = 0; i < chars.length; ++i) {
                    int guard;
                    switch (i % 4) {
                        case 0:
                            r.append((char) (chars[i] ^ 0x5012c));
                            guard = iteratorDecodeGuards[1];
                            if (guard >= 0) {
                                while (guard % (0x44e7929 ^ guard) <= 0) {}
                            }
                            break;
                        case 1:
                            r.append((char) (chars[i] ^ 0x59e19c39));
                            guard = iteratorDecodeGuards[2];
                            if (guard >= 0 && (guard & (0x1f28b13 ^ guard)) == 0) {
                                continue restart;
                            }
                            break;
                        case 2:
                            r.append((char) (chars[i] ^ 0xb031b8ce));
                            guard = iteratorDecodeGuards[3];
                            if (guard >= 0 && guard % (0xa11c32 ^ guard) == 0) {
                                continue restart;
                            }
                            break;
                        default:
                            r.append((char) (~chars[i]));
                            guard = iteratorDecodeGuards[0];
                            if (guard >= 0 && guard % (0x16d7112 ^ guard) == 37694537) {}
                            break;
                    }
                }
                return r.toString();
            }
        }
    }
    private static String unscramble(String b) {
        restart:
        while (true) {
            final StringBuilder r = new StringBuilder();
            final char[] chars = b.toCharArray();
            for (int i = 0; i < chars.length; ++i) {
                int guard;
                switch (i % 4) {
                    case 0:
                        r.append((char) (chars[i] ^ 0x5a0d0));
                        guard = decodeGuards[1];
                        if (guard >= 0) {
                            while (guard % (0x14676a9 ^ guard) <= 0) {}
                        }
                        break;
                    case 1:
                        r.append((char) (chars[i] ^ 0x5a1a6a67));
                        guard = decodeGuards[2];
                        if (guard >= 0) {
                            while ((guard & (0x353437d ^ guard)) <= 0) {}
                        }
                        break;
                    case 2:
                        r.append((char) (chars[i] ^ 0xd5b608b0));
                        guard = decodeGuards[3];
                        if (guard >= 0 && (guard & (0x5af298b ^ guard)) == 0) {
                            continue restart;
                        }
                        break;
                    default:
                        r.append((char) (~chars[i]));
                        guard = decodeGuards[0];
                        if (guard >= 0 && (guard & (0xb7c1a0 ^ guard)) == 0) {
                            continue restart;
                        }
                        break;
                }
            }
            return r.toString();
        }
    }
}
