#!/usr/bin/perl
# Rewrites AAR resource files in place into what Debian's aapt (v1), linking against the
# API 29 framework-res.apk, accepts.  Usage: aar-res-fix.pl FRAMEWORK_ATTRS_FILE RESDIR...
use strict; use warnings; use File::Find; use File::Path qw(rmtree);
my $attrs_file = shift;
my %fw = map { chomp; $_ => 1 } do { open my $f, '<', $attrs_file or die; <$f> };
# Android 12+ (-v31 and up) resources need framework colors/attrs that API 29 lacks: drop them
rmtree($_) for grep { m{-v(3[1-9]|[4-9]\d)$} } map { glob("$_/*") } @ARGV;
my @files;
find(sub { push @files, $File::Find::name if /\.xml$/ }, @ARGV);
sub slurp { local $/; open my $f, '<', $_[0] or die; <$f> }
my %macro;                                                   # <macro> is aapt2-only: inline it
for my $f (grep { m{/values[^/]*/} } @files) {
  my $s = slurp($f);
  $macro{$1} = $2 while $s =~ m{<macro name="([^"]+)">([^<]*)</macro>}g;
}
for my $f (@files) {
  my $s = slurp($f); my $o = $s;
  if ($f =~ m{/values[^/]*/}) {
    $s =~ s{<macro name="[^"]+">[^<]*</macro>\s*}{}g;
    $s =~ s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;          # aapt2 shorthand
    $s =~ s{<id name="([^"]+)">([^<]*)</id>}{<item type="id" name="$1">$2</item>}g;
    $s =~ s{<font name="([^"]+)">([^<]*)</font>}{<item type="font" name="$1">$2</item>}g;     # aapt2 shorthand
    $s =~ s{<dimen name="([^"]+)">([\d.]+%p?)</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
    $s =~ s{<attr format="[^"]*" name="(android:[^"]+)"}{<attr name="$1"}g;  # no format on android: attrs
    $s =~ s{<attr name="(android:[^"]+)" format="[^"]*"}{<attr name="$1"}g;
    # a styleable entry for a framework attr newer than API 29 becomes a local attr named
    # android_X, so the library's R.styleable.Foo_android_X field still exists (never set)
    $s =~ s{<attr name="android:(\w+)"\s*/>}{ $fw{$1} ? $& : qq(<attr name="android_$1" format="float|integer|reference|color|boolean|dimension|string"/>) }ge;
    $s =~ s{<item name="android:(\w+)">.*?</item>\s*}{ $fw{$1} ? $& : '' }gse;   # style items
    # aapt v1 rejects an attr named twice in one declare-styleable
    $s =~ s{(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)}{
      my ($a, $b, $c) = ($1, $2, $3); my %seen;
      $b =~ s{\s*<attr name="([^"]+)"\s*/>}{ $seen{$1}++ ? '' : $& }ge; "$a$b$c" }gse;
  } else {
    $s =~ s{\s+android:(\w+)="[^"]*"}{ $fw{$1} ? $& : '' }ge;                 # newer xml attributes
    $s =~ s{"\@id/}{"\@+id/}g;                                               # forward @id refs
  }
  for (1..5) { last unless $s =~ s{\@macro/([\w.]+)}{ $macro{$1} // die "no macro $1 in $f" }ge }
  if ($s ne $o) { open my $w, '>', $f or die; print $w $s; close $w }
}
