/*
 * All three groups share one shape: a separate count and a list of items. Each group has its own
 * empty ListDTO subclass, but every one of them extends ItemDTO, so code that renders one item can
 * take any group's entries as ItemDTO. No setters exist, so the fields stay null or 0 unless
 * filled directly.
 */
package com.fenberen.smart.http.resp;

import java.util.List;

/**
 * A user's feedback, grouped by state: answered but unread, still being processed, and read.
 */
public class ResFeedBean {

    private UnreadDTO unread;
    private ProcessingDTO processing;
    private ReadDTO read;

    public UnreadDTO getUnread() {
        return unread;
    }

    public ProcessingDTO getProcessing() {
        return processing;
    }

    public ReadDTO getRead() {
        return read;
    }

    /**
     * One feedback item: what was asked, when, and the reply.
     */
    public static class ItemDTO {
        /**
         * Every field is a string; problemTime is not parsed here.
         */
        private String id;
        private String problem;
        private String problemTime;
        private String reply;

        public String getId() {
            return id;
        }

        public String getProblem() {
            return problem;
        }

        public String getProblemTime() {
            return problemTime;
        }

        public String getReply() {
            return reply;
        }
    }

    public static class UnreadDTO {
        /**
         * The count is stored apart from the list and is never checked against the list's size.
         */
        private int count;
        private List<ListDTO> list;

        public int getCount() {
            return count;
        }

        public List<ListDTO> getList() {
            return list;
        }

        /**
         * It adds nothing to ItemDTO and exists only so each group has its own element type.
         */
        public static class ListDTO extends ItemDTO {
        }
    }

    public static class ProcessingDTO {
        private int count;
        private List<ListDTO> list;

        public int getCount() {
            return count;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public static class ListDTO extends ItemDTO {
        }
    }

    public static class ReadDTO {
        private int count;
        private List<ListDTO> list;

        public int getCount() {
            return count;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public static class ListDTO extends ItemDTO {
        }
    }
}
