/*
 * Tests which slot of a ProgramSchedule counts as current, and how a Channel derives its
 * now-playing and next-playing labels from its schedule at index 6. Labels are a slot's start time
 * joined directly to its title.
 */
package app.channel;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The clock pattern is a hidden string, so "now" formats as "": a slot matches only where "" lies
 * within it, which is the case for a slot that wraps past midnight.
 */
public class ProgramScheduleTest {

    /**
     * Takes arguments in triples of start, end and title. A count that is not a multiple of three
     * throws ArrayIndexOutOfBoundsException.
     */
    static ProgramSchedule day(String... startEndTitle) {
        ProgramSchedule s = new ProgramSchedule();
        for (int i = 0; i < startEndTitle.length; i += 3) {
            s.add(new Program(startEndTitle[i], startEndTitle[i + 1], startEndTitle[i + 2]));
        }
        return s;
    }

    @Test
    public void currentSlotIsTheOneWrappingPastMidnightElseTheLast() {
        // Only the 23:30 to 01:00 slot wraps past midnight, so index 1 is current even though a
        // later slot follows.
        ProgramSchedule wrapping = day("08:00", "09:00", "News", "23:30", "01:00", "Film", "01:00", "08:00", "Night");
        assertEquals(1, wrapping.getCurrentIndex());
        assertEquals("Film", wrapping.getCurrentTitle());
        assertEquals("23:30Film", wrapping.getCurrentSlotLabel());

        // With no wrapping slot, the last index (1) is expected. An empty schedule gives -1.
        ProgramSchedule plain = day("08:00", "09:00", "News", "09:00", "10:00", "Talk");
        assertEquals(1, plain.getCurrentIndex());
        assertEquals(-1, new ProgramSchedule().getCurrentIndex());
    }

    @Test
    public void nowAndNextComeFromTodaysSchedule() {
        Channel channel = new Channel();
        // A new channel reports an empty now-playing label.
        assertEquals("", channel.getNowPlaying());

        channel.programSchedules.clear();
        for (int d = 0; d < 9; d++) channel.programSchedules.add(new ProgramSchedule());
        channel.programSchedules.set(6, day("23:30", "01:00", "Film", "01:00", "08:00", "Night"));
        assertEquals("23:30Film", channel.getNowPlaying());
        assertEquals("01:00Night", channel.getNextPlaying());

        // The wrapping slot is now the last one, so nothing follows it and the next-playing label
        // is empty.
        channel.programSchedules.set(6, day("01:00", "08:00", "Night", "23:30", "01:00", "Film"));
        assertEquals("", channel.getNextPlaying());
    }
}
